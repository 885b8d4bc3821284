/*
 * Builds a JSON request body from the constructor values and the state holders, then sends it to
 * the API client. When `server` is non-null it updates an existing request with PUT, and otherwise
 * it creates one with POST. Before sending, `isSubmitting` is set and `errorMessage` is cleared.
 * On success it shows a localized message, invalidates the cached details for this media, and
 * calls `onComplete`; on failure `errorMessage` receives the exception message.
 */
package unnamed

import com.raldevex.seerrctrl.R
import org.json.JSONArray
import org.json.JSONObject

class SubmitRequestJob(
    private val mediaType: String,
    private val mediaId: Int,
    private val is4k: Boolean,
    private val includeSeasons: Boolean,
    private val externalIds: JSONObject,
    private val seasons: ClickHandler,
    private val useServer: Boolean,
    private val tags: ClickHandler,
    private val server: JSONObject?,
    private val messenger: Messenger,
    private val title: String,
    private val onComplete: Supplier,
    private val isSubmitting: MutableState,
    private val errorMessage: MutableState,
    private val serverId: MutableState,
    private val profileId: MutableState,
    private val rootFolder: MutableState,
    private val languageProfileId: MutableState,
    private val userId: MutableState,
    private val userSession: ServerSettingsRepository,
) {
    suspend fun run() {
        isSubmitting.value = true
        errorMessage.value = null
        try {
            val body =
                JSONObject()
                    .put("mediaType", mediaType)
                    .put("mediaId", mediaId)
                    .put("is4k", is4k)
            // Seasons and tvdbId are added only for requests with seasons. tvdbId is read from the
            // nested "externalIds" object and is left out if that object or the id is absent.
            if (includeSeasons) {
                val data = JsonUtils.optJsonObject(externalIds, "externalIds")
                if (data != null) {
                    val tvdbId = JsonUtils.optIntegerValue(data, "tvdbId")
                    if (tvdbId != null) {
                        body.put("tvdbId", tvdbId.toInt())
                    }
                }
                // Whenever includeSeasons is true, the seasons array is sent even if it has no
                // entries.
                body.put("seasons", JSONArray(seasons.toList()))
            }
            // Server fields are sent only when useServer is set and a server has been chosen. Each
            // optional id or folder is left out while null, but tags are always sent in this
            // branch.
            if (useServer && serverId.value != null) {
                body.put("serverId", serverId.value)
                if (profileId.value != null) {
                    body.put("profileId", profileId.value)
                }
                if (rootFolder.value != null) {
                    body.put("rootFolder", rootFolder.value)
                }
                if (languageProfileId.value != null) {
                    body.put("languageProfileId", languageProfileId.value)
                }
                val selection = ComposableFactory.selectedIds(tags)
                body.put("tags", JSONArray(selection.ids))
            }
            // Only send the user when it differs from the signed-in one
            val selectedUserId = userId.value as Int?
            if (selectedUserId != null && selectedUserId != userSession.getUserId()) {
                body.put("userId", selectedUserId)
            }
            if (server != null) {
                // The path uses the "id" of `server`, falling back to 0 when it is missing. For
                // example, an id of 12 gives "/request/12".
                AppContextHolder.apiClient.put(
                    path =
                        "/request/" +
                            JsonUtils.optIntOrDefault(
                                server,
                                "id",
                                0,
                            ),
                    body = body,
                )
                messenger.show(
                    AppContextHolder.appContext.getString(
                        R.string.request_updated,
                        *emptyArray<Any>(),
                    ),
                )
            } else {
                AppContextHolder.apiClient.post(
                    path =
                        "/request",
                    body = body,
                )
                // The 4K string is chosen whenever is4k is true; otherwise the regular string is
                // used. Both are formatted with the media title.
                val message: String =
                    if (is4k) {
                        AppContextHolder.appContext.getString(
                            R.string.requested_4k,
                            title,
                        )
                    } else {
                        AppContextHolder.appContext.getString(
                            R.string.requested_3,
                            title,
                        )
                    }
                messenger.show(
                    message,
                )
            }
            // The cache invalidation and the callback run only if the API call and the message
            // succeeded, because any exception jumps straight to the catch.
            MediaDetailsCache.invalidate(mediaType, mediaId)
            onComplete.get()
        } catch (e: Exception) {
            // Exceptions thrown by onComplete are also caught here, and their message may be null.
            errorMessage.value = e.message
        }
        // Runs after both the success path and a caught exception, so the submitting flag is
        // cleared either way.
        isSubmitting.value = false
    }
}
