/*
 * Sends approve or decline calls for requests, turns a server library on or off with a settings
 * PUT, and reports the result of a batch as one message. The approve and decline choice is a
 * single flag that picks both the endpoint and the message text.
 */
package unnamed

import com.raldevex.seerrctrl.R
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject

private suspend fun setLibraryEnabled(server: String, setupServer: JSONObject, enabled: Boolean) {
    appApi.put("/settings/$server/library/${setupServer.optNonEmptyString("id")}", jsonOf("enabled" to enabled))
}

private suspend fun announceApprovedCount(most: List<JSONObject>, approve: Boolean, host: MessageHost) {
    val unseen = withContext(pv1.g) {
        UnseenCountFetcher(most, approve).invoke()
    }
    // Requests that were not handled successfully
    val errorBody = most.size - unseen
    // With three requests and three counted, the plural string is used; with three requests and
    // two counted, the other string gets 2 and 1.
    val message = if (errorBody == 0) {
        val imgBody = if (approve) {
            R.plurals.requests_approved
        } else {
            R.plurals.requests_declined
        }
        appCtx.resources.getQuantityString(imgBody, unseen, unseen)
    } else {
        appCtx.getString(
            if (approve) {
                R.string.requests_approved_some
            } else {
                R.string.requests_declined_some
            },
            unseen,
            errorBody
        )
    }
    // The message is launched in the host's scope, so this function returns without waiting for it
    // to show.
    host.scope.launch {
        host.showMessage(message)
    }
}

private suspend fun sendRequestAction(item: JSONObject, onGone: () -> Unit, approve: Boolean) {
    try {
        // A missing id becomes 0, so the path is still built.
        val id = item.optIntOrDefault("id", 0)
        appApi.postEmpty("/request/$id/" + if (approve) {
            "approve"
        } else {
            "decline"
        })
    } catch (e: Exception) {
        // onGone runs before the exception is rethrown, so the caller still sees the failure.
        onGone()
        throw e
    }
}
