/*
 * The app's own settings, kept in its preferences.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import androidx.browser.customtabs.CustomTabsIntent
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf

class Settings2(context: Context) {
    @JvmField
    val prefs: SharedPreferences = context.getSharedPreferences("seerrctrl", Context.MODE_PRIVATE)

    /** Whether links to other hosts than the server may be opened. */
    val allowExternalUrls = mutableStateOf(prefs.getBoolean("allow_external_urls", false))

    @JvmField val notifyMyRequests = mutableStateOf(prefs.getBoolean("notify_mine", true))
    @JvmField val notifyPending = mutableStateOf(prefs.getBoolean("notify_pending", true))
    @JvmField val notifyIssues = mutableStateOf(prefs.getBoolean("notify_issues", true))
    @JvmField val notifyEveryMinutes = mutableIntStateOf(prefs.getInt("notify_every", 15))

    /** The notifications switch's own flag ("notify_enabled") that SwitchTask's kind 7 turns on; store is prefs under its name there. */
    @JvmField val notifyEnabled = mutableStateOf(prefs.getBoolean("notify_enabled", false))
    @JvmField val store: SharedPreferences = prefs

    /** Appearance and browsing options that a settings backup holds (SettingsBackup). */
    @JvmField val posterSize = mutableIntStateOf(prefs.getInt("poster_size", 1))
    @JvmField val hideAvailable = mutableStateOf(prefs.getBoolean("hide_available", false))
    @JvmField val useCustomTabs = mutableStateOf(prefs.getBoolean("custom_tabs", true))

    /** Opens a web link in the app as a Custom Tab while useCustomTabs is on, else in the app that handles it. */
    fun openLink(context: Context, url: String) {
        val uri = Uri.parse(url)
        if (useCustomTabs.value) CustomTabsIntent.Builder().build().apply { intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK) }.launchUrl(context, uri)
        else context.startActivity(Intent(Intent.ACTION_VIEW, uri).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }

    /** Whether any kind of notification is on. */
    fun notificationsEnabled(): Boolean = notifyMyRequests.value || notifyPending.value || notifyIssues.value

    /** notificationsEnabled under the name NotificationSettingsContent2 calls it by. */
    fun isEnabled(): Boolean = notificationsEnabled()
}
