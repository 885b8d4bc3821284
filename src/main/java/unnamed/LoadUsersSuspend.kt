/*
 * Fills Compose state with a service's server list and the user list, and each fetch can be
 * skipped. A failed fetch leaves the old value in place. A server is selected only when none was
 * chosen, so an existing pick survives reloads.
 */
package unnamed

import androidx.compose.runtime.MutableState
import org.json.JSONObject

private suspend fun loadServiceOptions(
    loadServers: Boolean,
    service: String,
    loadUsers: Boolean,
    is4k: Boolean,
    serversState: MutableState<List<JSONObject>>,
    selectedServerId: MutableState<Int?>,
    usersState: MutableState<List<JSONObject>>
) {
    if (loadServers) {
        try {
            val response = appApi.getArray("/service/$service", emptyMap())
            // Only servers whose is4k flag matches are kept, and a missing flag counts as false.
            serversState.value = response.toJsonObjectList().filter { it.optBooleanOrDefault("is4k", false) == is4k }
            if (selectedServerId.value == null) {
                // Prefer the default server, else the first one
                val server = serversState.value.firstOrNull { it.optBooleanOrDefault("isDefault", false) }
                    ?: serversState.value.firstOrNull()
                // If the filtered list is empty, the selection stays null.
                selectedServerId.value = server?.optIntOrNull("id")
            }
        } catch (e: Exception) {
            // The server list is left as it was
        }
    }
    if (!loadUsers) {
        return
    }
    try {
        // At most 1000 users come back in one page, sorted by display name, and any beyond that
        // are not loaded.
        val response = appApi.get("/user", mapOf("take" to 1000, "sort" to "displayname"))
        usersState.value = response.jsonArray("results").toJsonObjectList()
    } catch (e: Exception) {
        // The user list is left as it was
    }
}

/** The request sheet's loading step (its LaunchedEffect): loadServiceOptions with the sheet's states. */
object LoadUsersSuspend {
    suspend fun run(
        loadServers: Boolean,
        service: String,
        loadUsers: Boolean,
        is4k: Boolean,
        serversState: MutableState<List<JSONObject>>,
        selectedServerId: MutableState<Int?>,
        usersState: MutableState<List<JSONObject>>,
    ) = loadServiceOptions(loadServers, service, loadUsers, is4k, serversState, selectedServerId, usersState)
}
