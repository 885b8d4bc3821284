/*
 * Posts the selected user ids to either the Plex or the Jellyfin import endpoint. The completion
 * action runs only after the post succeeds, and any exception's message is written to
 * `errorState`.
 */
package unnamed

import org.json.JSONArray
import org.json.JSONObject

class UserImportCall(
    private val fromPlex: Boolean,
    private val userSource: ItemSelection,
    private val onDone: Action,
    private val errorState: MutableLiveState,
) : Job(2) {
    override suspend fun process() {
        try {
            // The flag picks both the path and the JSON key that holds the id array.
            if (fromPlex) {
                apiClient.post(
                    "/user/import-from-plex",
                    JSONObject().put(
                        "plexIds",
                        JSONArray(userSource.selectedItems().ids)
                    )
                )
            } else {
                apiClient.post(
                    "/user/import-from-jellyfin",
                    JSONObject().put(
                        "jellyfinUserIds",
                        JSONArray(userSource.selectedItems().ids)
                    )
                )
            }
            onDone.run()
        } catch (e: Exception) {
            // A null message leaves `errorState` null, which cannot be told apart from having no
            // error.
            errorState.value = e.message
        }
    }
}
