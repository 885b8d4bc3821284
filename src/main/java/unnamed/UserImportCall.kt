/*
 * Posts the selected user ids to either the Plex or the Jellyfin import endpoint. The completion
 * action runs only after the post succeeds, and any exception's message is written to
 * `errorState`. The selection (ClickHandler in the callers) is a SnapshotStateList of the ids.
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import org.json.JSONArray
import org.json.JSONObject

class UserImportCall(
    private val fromPlex: Boolean,
    private val userSource: SnapshotStateList<*>,
    private val onDone: () -> Any?,
    private val errorState: MutableState<String?>,
    continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val apiClient = AppContextHolder.api
        try {
            // The flag picks both the path and the JSON key that holds the id array.
            if (fromPlex) {
                apiClient.post(
                    "/user/import-from-plex",
                    JSONObject().put(
                        "plexIds",
                        JSONArray(userSource.toList())
                    )
                )
            } else {
                apiClient.post(
                    "/user/import-from-jellyfin",
                    JSONObject().put(
                        "jellyfinUserIds",
                        JSONArray(userSource.toList())
                    )
                )
            }
            onDone()
        } catch (e: Exception) {
            // A null message leaves `errorState` null, which cannot be told apart from having no
            // error.
            errorState.value = e.message
        }
    }
}
