/*
 * Loads the selected server's details and fills the profile, directory, language-profile and tag
 * selections from the server's active defaults. The selections are overwritten when the saved
 * profile is absent or names a different server. Otherwise only empty fields are filled. Any
 * failure, including a non-object response, is swallowed, and the state keeps whatever was already
 * set.
 */
package unnamed

import androidx.compose.runtime.MutableState as MutableLiveState
import org.json.JSONObject

class ServerProfileSync(
    private val mediaType: String,
    private val savedProfile: JSONObject?,
    private val anime: Boolean,
    private val animeEnabled: Boolean,
    private val tags: ItemSelection,
    private val serverIdState: MutableLiveState<Int?>,
    private val serverState: MutableLiveState<JSONObject?>,
    private val profileIdState: MutableLiveState<Int?>,
    private val directoryState: MutableLiveState<String?>,
    private val languageProfileIdState: MutableLiveState<Int?>,
) {
    suspend fun sync() {
        val serverId = serverIdState.value ?: return
        try {
            val body = AppContextHolder.api.getObject("/service/$mediaType/$serverId") as JSONObject
            serverState.value = body
            val server = optJsonObject(body, "server")

            val savedServerId = savedProfile?.let { optIntegerValue(it, "serverId") }
            // A missing saved profile or a missing serverId counts as a change of server.
            val resetSelection = savedServerId == null || savedServerId != serverId

            if (resetSelection || profileIdState.value == null) {
                profileIdState.value =
                    optIntegerValue(server, if (anime && animeEnabled) "activeAnimeProfileId" else "activeProfileId")
                        ?: optIntegerValue(server, "activeProfileId")
            }
            if (resetSelection || directoryState.value == null) {
                directoryState.value =
                    optNonEmptyString(server, if (anime && animeEnabled) "activeAnimeDirectory" else "activeDirectory")
                        ?: optNonEmptyString(server, "activeDirectory")
            }
            if (resetSelection || languageProfileIdState.value == null) {
                // The language key follows anime alone and ignores animeEnabled, and it has no
                // general fallback.
                languageProfileIdState.value =
                    optIntegerValue(server, if (anime) "activeAnimeLanguageProfileId" else "activeLanguageProfileId")
            }
            if (resetSelection) {
                // Tags are replaced only when the server changes, never just filled.
                tags.clear()
                tags.addAll(
                    toIntList(optJsonArray(server, if (anime && animeEnabled) "activeAnimeTags" else "activeTags")),
                )
            }
        } catch (_: Exception) {
        }
    }
}
