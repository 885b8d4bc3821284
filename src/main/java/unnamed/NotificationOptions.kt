/*
 * The manage panel's status change of one copy (persistent: the 4K copy) of media notificationId:
 * kind 0 marks it available, 1 partially available, 2 not available (pending):
 * POST /media/{id}/{available|partial|pending} {is4k}.
 */
package unnamed

import kotlin.coroutines.Continuation

class NotificationOptions(
    private val notificationId: Int?,
    private val persistent: Boolean,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
    private val kind: Byte,
) : suspend () -> Unit {
    override suspend fun invoke() {
        val status = when (kind.toInt()) {
            0 -> "available"
            1 -> "partial"
            else -> "pending"
        }
        AppContextHolder.api.post("/media/$notificationId/$status", JsonUtils.jsonOf("is4k" to persistent))
    }
}
