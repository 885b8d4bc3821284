/*
 * Wraps the shared API client from AppContextHolder for the settings screens. Log fetches wait
 * briefly while a search term is typed, form bodies are sent with POST or PUT, and a locked action
 * runs under a 1500 ms timeout.
 * (runLocked, that locked action, a copy of library internals, stands in the left-out
 * ApiRequestCoroutineLibrary.kt.)
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.MutableIntState as IntHolder
import kotlinx.coroutines.delay
import org.json.JSONArray
import org.json.JSONObject

suspend fun fetchLogs(
    search: MutableState<String>,
    filters: IntHolder,
    level: MutableState<String>
): List<JSONObject> {
    // Debounce typing in the search field.
    if (search.value.isNotEmpty()) {
        // If the caller cancels this coroutine during the pause, for example on the next
        // keystroke, delay throws and no request is sent. An empty search skips the pause.
        delay(350)
    }

    val api = AppContextHolder.apiClient

    val take = filters.current()
    // Only the first page is requested because skip is fixed at 0. A blank search is sent as null.
    val query = mapOf(
        "take" to take,
        "skip" to 0,
        "filter" to level.value,
        "search" to search.value.takeIf { !it.isBlank() }
    )

    val array = api.getArray("/settings/logs", query) as JSONArray
    return JsonUtils.toJsonObjectList(array)
}

suspend fun sendSettingsRequest(
    settings: Int?,
    request: String,
    events: SettingsForm
) {
    val payload = events.body
    val api = AppContextHolder.apiClient

    // Without an id a new entry is created, otherwise the existing one is replaced.
    if (settings == null) {
        api.post("/settings/$request", payload)
    } else {
        api.put("/settings/$request/$settings", payload)
    }
}

suspend fun sendSettingsUpdate(
    update: String,
    request: String,
    events: SettingsForm
) {
    val payload = events.body
    val api = AppContextHolder.apiClient

    // Only the exact string "PUT" selects PUT. Any other value, lowercase included, falls back to
    // POST.
    if (update == "PUT") {
        api.put(request, payload)
    } else {
        api.post(request, payload)
    }
}

/** The page size holder's value (IntHolder is MutableIntState). */
private fun IntHolder.current() = intValue
