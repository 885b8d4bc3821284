/*
 * Approves or declines one request from its notification: on success the notification goes, on a
 * failure it says why. The broadcast stays open until the call is done.
 */
package unnamed

import android.content.BroadcastReceiver
import android.content.Context
import androidx.core.app.NotificationManagerCompat
import kotlinx.coroutines.CoroutineScope

class ActionJob(
    private val request: Int,
    private val approve: Boolean,
    private val context: Context,
    private val notificationId: Int,
    private val title: String,
    private val result: BroadcastReceiver.PendingResult,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            AppContextHolder.api.postEmpty("/request/$request/${if (approve) "approve" else "decline"}")
            NotificationManagerCompat.from(context).cancel(notificationId)
        } catch (e: Exception) {
            Notifier.show(context, notificationId, "pending_requests", title, e.message ?: e.toString(), "requests", null)
        } finally {
            result.finish()
        }
    }
}
