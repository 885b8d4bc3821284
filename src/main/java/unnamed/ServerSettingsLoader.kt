/*
 * Supplies the settings object for one server entry of the given service. When serverId is null it
 * returns a template of defaults for a new entry; otherwise it fetches the matching entry from the
 * service's settings list. It can also delete the entry with this loader's id.
 */
package unnamed

import com.raldevex.seerrctrl.R
import org.json.JSONArray
import org.json.JSONObject

class ServerSettingsLoader(
    private val serverId: Int?,
    private val serviceName: String,
) {
    suspend fun loadServerSettings(): JSONObject =
        if (serverId == null) {
            // Defaults for a new server entry
            JSONObject()
                .apply {
                    put("name", "")
                    put("hostname", "")
                    // The default port is 7878 when serviceName is "radarr" and 8989 for any other
                    // name.
                    put(
                        "port",
                        if (serviceName == "radarr") {
                            7878
                        } else {
                            8989
                        },
                    )
                    put("apiKey", "")
                    put("useSsl", false)
                    put("baseUrl", "")
                    // JSONObject.NULL keeps the key present with an explicit JSON null, whereas
                    // putting a Kotlin null would remove the key.
                    put("activeProfileId", JSONObject.NULL)
                    put("activeProfileName", "")
                    put("activeDirectory", "")
                    put("tags", JSONArray())
                    put("is4k", false)
                    put("isDefault", false)
                    put("externalUrl", "")
                    put("syncEnabled", false)
                    put("preventSearch", false)
                    put("tagRequests", false)
                    // Only "radarr" gets minimumAvailability. Every other serviceName gets the
                    // series and anime fields.
                    if (serviceName == "radarr") {
                        put("minimumAvailability", "released")
                    } else {
                        put("seriesType", "standard")
                        put("animeSeriesType", "anime")
                        put("activeAnimeProfileId", JSONObject.NULL)
                        put("activeAnimeProfileName", "")
                        put("activeAnimeDirectory", "")
                        put("activeLanguageProfileId", JSONObject.NULL)
                        put("activeAnimeLanguageProfileId", JSONObject.NULL)
                        put("animeTags", JSONArray())
                        put("enableSeasonFolders", true)
                    }
                }
        } else {
            // All entries for the service are fetched and the one with a matching id is picked. An
            // entry without "id" reads as 0, so it matches only when serverId is 0.
            val servers = JsonUtils.toJsonObjectList(AppContextHolder.apiClient.getArray(path = "/settings/$serviceName"))
            // If no entry matches, an IllegalStateException is thrown with the localized
            // server_not_found message.
            servers.firstOrNull { JsonUtils.optIntOrDefault(it, "id", 0) == serverId }
                ?: throw IllegalStateException(
                    AppContextHolder.appContext
                        .getString(
                            R.string.server_not_found,
                            *emptyArray<Any>(),
                        ).toString(),
                )
        }

    suspend fun deleteServiceSettings() {
        // Deletes the entry whose id is this loader's serverId, under the service's settings path.
        AppContextHolder.apiClient.delete(path = "/settings/$serviceName/$serverId")
    }
}
