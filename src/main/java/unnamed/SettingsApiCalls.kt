/*
 * Provides suspend wrappers around the shared API client for settings, status, language and
 * override-rule endpoints. Each call goes straight to the server with no caching here, and client
 * errors reach the caller. runEffect launches a settings page's effect.
 * An instance is SwitchTask's request: kind 0 resets the discover sliders, kind 2 regenerates the
 * API key.
 */
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import org.json.JSONObject
import kotlin.coroutines.Continuation

class SettingsApiCalls(private val arg: Int, continuation: Continuation<*>?, private val kind: Byte) : suspend () -> Unit {
    override suspend fun invoke() = if (kind.toInt() == 0) resetDiscoverSettings() else regenerateMainSettings()

companion object {
    suspend fun fetchMainSettings(): JSONObject =
        AppContextHolder.apiClient.getObject(path = "/settings/main")

    suspend fun fetchStatus(): JSONObject =
        AppContextHolder.apiClient.getObject(path = "/status")

    /**
     * The language list is sorted by SortComparator(13) before it is returned.
     */
    suspend fun fetchLanguages(): List<JSONObject> = JsonUtils.toJsonObjectList(AppContextHolder.apiClient.getArray(path = "/languages"))
        .sortedWith(SortComparator(13))

    suspend fun fetchOverrideRules(): List<JSONObject> = JsonUtils.toJsonObjectList(AppContextHolder.apiClient.getArray(path = "/overrideRule"))

    suspend fun resetDiscoverSettings() {
        // The discover reset is sent as a GET request rather than a POST.
        AppContextHolder.apiClient.request(method = "GET", path = "/settings/discover/reset")
    }

    suspend fun regenerateMainSettings() {
        AppContextHolder.apiClient.postEmpty(path = "/settings/main/regenerate")
    }

    /** A settings page's effect (EffectBlock), launched again when key changes. */
    @JvmStatic
    fun runEffect(block: EffectBlock, composer: Composer, key: Any?) = composeWith(composer) {
        LaunchedEffect(key) { block.run(this) }
    }
}
}
