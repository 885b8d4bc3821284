/*
 * Provides suspend wrappers around the shared API client for settings, status, language and
 * override-rule endpoints. Each call goes straight to the server with no caching here, and client
 * errors reach the caller.
 */
package unnamed

import org.json.JSONObject

object SettingsApiCalls {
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
}
