/*
 * The background check's notifications and schedule: show posts one on its channel (my_requests,
 * pending_requests or issues, made on first use) opening the app at its link; schedule keeps the
 * periodic check at the chosen interval; onCheckDone tells open screens that a check finished.
 */
package unnamed

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import androidx.compose.runtime.mutableIntStateOf
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.work.Constraints
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.NetworkType
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkManager
import com.raldevex.seerrctrl.MainActivity
import com.raldevex.seerrctrl.R
import com.raldevex.seerrctrl.notify.CheckWorker
import java.util.concurrent.TimeUnit

object Notifier {
    /** Counts finished checks; screens that show server state read it to reload. */
    val checksDone = mutableIntStateOf(0)

    private val channels = mapOf(
        "my_requests" to R.string.your_requests,
        "pending_requests" to R.string.requests_to_approve,
        "issues" to R.string.issues,
    )

    @JvmOverloads
    fun show(
        context: Context,
        id: Int,
        channel: String,
        title: String,
        text: String,
        link: String,
        poster: Bitmap?,
        actions: List<NotificationCompat.Action> = emptyList(),
    ) {
        val manager = context.getSystemService(NotificationManager::class.java)!!
        manager.createNotificationChannel(
            NotificationChannel(channel, context.getString(channels.getValue(channel)), NotificationManager.IMPORTANCE_DEFAULT)
        )
        val open = Intent(context, MainActivity::class.java).putExtra("link", link).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        val builder = NotificationCompat.Builder(context, channel)
            .setSmallIcon(R.drawable.ic_stat_check)
            .setContentTitle(title)
            .setContentText(text)
            .setStyle(NotificationCompat.BigTextStyle().bigText(text))
            .setLargeIcon(poster)
            .setAutoCancel(true)
            .setContentIntent(PendingIntent.getActivity(context, id, open, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE))
        actions.forEach { builder.addAction(it) }
        NotificationManagerCompat.from(context).notify(id, builder.build())
    }

    fun onCheckDone() {
        checksDone.intValue++
    }

    /** The periodic check, every notify_every minutes (15, 30 or 60) while the network is up. */
    fun schedule(context: Context) {
        val minutes = AppContextHolder.settings.notifyEveryMinutes.intValue.toLong()
        val request = PeriodicWorkRequestBuilder<CheckWorker>(minutes, TimeUnit.MINUTES)
            .setConstraints(Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build())
            .build()
        WorkManager.getInstance(context).enqueueUniquePeriodicWork("seerr-check", ExistingPeriodicWorkPolicy.UPDATE, request)
    }
}
