/*
 * Kind 0: the follow-up of the manage panel's status and blocklist changes: the media's details
 * (title is its type, payload its details) are read again, then onSuccess (the page's reload) and
 * onFailure (the sheet's close) run. (AvailabilityStatusAction named it NotificationAction, as
 * NotificationAction.java, another class.)
 */
package unnamed

import kotlin.coroutines.Continuation
import org.json.JSONObject

class MediaReloadFollowUp(
    private val title: String?,
    private val payload: JSONObject?,
    private val onSuccess: jt0?,
    private val onFailure: jt0?,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Byte,
) : suspend () -> Unit {
    override suspend fun invoke() {
        if (title != null && payload != null) MediaDetailsCache.invalidate(title, JsonUtils.optIntOrDefault(payload, "id", 0))
        onSuccess?.a()
        onFailure?.a()
    }
}
