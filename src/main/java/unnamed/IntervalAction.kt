/*
 * Lambda group of choice callbacks: kind 6 is the check interval. The chosen index picks the
 * minutes from intervals (15, 30, 60), kept as "notify_every"; Notifier.schedule then re-enqueues
 * the periodic check at that interval.
 */
package unnamed

import android.content.Context

class IntervalAction(private val kind: Byte) : (Int) -> Unit {
    @JvmField var settings: Settings2? = null
    @JvmField var intervals: List<Int> = emptyList()
    @JvmField var context: Context? = null

    override fun invoke(index: Int) {
        val minutes = intervals[index]
        settings!!.notifyEveryMinutes.intValue = minutes
        settings!!.prefs.edit().putInt("notify_every", minutes).apply()
        Notifier.schedule(context!!)
    }
}
