/*
 * Lambda group of switch callbacks: kind 1 is the notifications switch. Turning it on while
 * Android doesn't allow notifications (enabled false) runs settingsState, the permission ask;
 * otherwise it turns the three kinds of notification on or off ("notify_mine", "notify_pending",
 * "notify_issues", which CheckWorker reads) and keeps the periodic check scheduled.
 */
package unnamed

import android.content.Context

class ContentSwitchAction(private val kind: Byte) : (Boolean) -> Unit {
    @JvmField var enabled: Boolean = false
    @JvmField var settingsState: (() -> Any?)? = null
    @JvmField var settings: Settings2? = null
    @JvmField var context: Context? = null

    override fun invoke(on: Boolean) {
        if (on && !enabled) {
            settingsState!!()
            return
        }
        val settings = settings!!
        settings.notifyMyRequests.value = on
        settings.notifyPending.value = on
        settings.notifyIssues.value = on
        settings.prefs.edit().putBoolean("notify_mine", on).putBoolean("notify_pending", on).putBoolean("notify_issues", on).apply()
        Notifier.schedule(context!!)
    }
}
