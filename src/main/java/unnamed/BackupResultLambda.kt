/*
 * ActionRunner id 9's report of a backup restore: shows the message with the given string id
 * (backup_restored or backup_restore_failed) through the message host.
 */
package unnamed

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class BackupResultLambda(private val host: MessageHost, private val context: Context, private val messageId: Int, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        host.showMessage(context.getString(messageId))
    }
}
