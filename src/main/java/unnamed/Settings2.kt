/*
 * The app's own settings, kept in its preferences.
 */
package unnamed

import android.content.Context
import android.content.SharedPreferences
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf

class Settings2(context: Context) {
    @JvmField
    val prefs: SharedPreferences = context.getSharedPreferences("seerrctrl", Context.MODE_PRIVATE)

    /** Whether links to other hosts than the server may be opened. */
    val allowExternalUrls = mutableStateOf(prefs.getBoolean("allow_external_urls", false))

    val notifyMyRequests = mutableStateOf(prefs.getBoolean("notify_mine", true))
    val notifyPending = mutableStateOf(prefs.getBoolean("notify_pending", true))
    val notifyIssues = mutableStateOf(prefs.getBoolean("notify_issues", true))
    val notifyEveryMinutes = mutableIntStateOf(prefs.getInt("notify_every", 15))

    /** Whether any kind of notification is on. */
    fun notificationsEnabled(): Boolean = notifyMyRequests.value || notifyPending.value || notifyIssues.value
}
