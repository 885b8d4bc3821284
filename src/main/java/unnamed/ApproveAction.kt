/*
 * The notification settings' three switches: kind 0 your requests ("notify_mine"), 1 requests to
 * approve ("notify_pending"), 2 issues ("notify_issues"); CheckWorker reads them through Settings2.
 */
package unnamed

import android.content.Context

class ApproveAction(private val kind: Byte) : (Boolean) -> Unit {
    @JvmField var settings: Settings2? = null
    @JvmField var context: Context? = null

    override fun invoke(on: Boolean) {
        val settings = settings!!
        val (state, key) = when (kind.toInt()) {
            0 -> settings.notifyMyRequests to "notify_mine"
            1 -> settings.notifyPending to "notify_pending"
            else -> settings.notifyIssues to "notify_issues"
        }
        state.value = on
        settings.prefs.edit().putBoolean(key, on).apply()
    }
}
