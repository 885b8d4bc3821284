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
import unnamed.JsonUtils.jsonOf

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

/**
 * The batch's calls: approve (or decline) each request in turn, one sendRequestAction each; the
 * count of those that went through.
 */
class UnseenCountFetcher(private val requests: List<JSONObject>, private val approve: Boolean) : suspend () -> Int {
    override suspend fun invoke(): Int = requests.count { runCatching { sendRequestAction(it, {}, approve) }.isSuccess }
}

/**
 * A swiped request's call (MultiStepAction kind 7): approve or decline it; a failure runs onDone
 * (the swipe goes back) before the host shows the error.
 */
class DecisionUpdater(
    private val request: JSONObject,
    private val approved: Boolean,
    private val onDone: () -> Any?,
    continuation: kotlin.coroutines.Continuation<*>?,
) : suspend () -> Unit {
    override suspend fun invoke() = sendRequestAction(request, { onDone() }, approved)
}

/** After a swiped request's call went through (MultiStepAction kind 7): onResult gets whether it was approved. */
class DecisionNotifier(
    private val onResult: DrawDelegate,
    private val approved: Boolean,
    continuation: kotlin.coroutines.Continuation<*>?,
) : suspend () -> Unit {
    override suspend fun invoke() {
        onResult.invoke(approved)
    }
}

/**
 * The selection bar's confirmed approve (or decline) of the selected requests (RequestsScreen):
 * the calls, then the count of those done as one message in host (announceApprovedCount).
 */
class SelectionDecision(
    private val requests: List<JSONObject>,
    private val approve: Boolean,
    private val host: MessageHost,
) : suspend () -> Unit {
    override suspend fun invoke() = announceApprovedCount(requests, approve, host)
}

/** A media server library's switch (ItemRowLambda kind 0): setLibraryEnabled. */
class LibraryToggle(private val server: String, private val library: JSONObject, private val enabled: Boolean) : suspend () -> Unit {
    override suspend fun invoke() = setLibraryEnabled(server, library, enabled)
}
