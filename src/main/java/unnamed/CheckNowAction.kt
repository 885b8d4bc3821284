/*
 * Lambda group of NotificationSettingsContent2: kind 0 is "check now", which enqueues CheckWorker
 * once, at once ("seerr-check-now").
 */
package unnamed

import android.content.Context
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import com.raldevex.seerrctrl.notify.CheckWorker

class CheckNowAction(private val kind: Byte) : () -> Unit {
    @JvmField var context: Context? = null

    override fun invoke() {
        WorkManager.getInstance(context!!).enqueueUniqueWork("seerr-check-now", ExistingWorkPolicy.REPLACE, OneTimeWorkRequestBuilder<CheckWorker>().build())
    }
}
