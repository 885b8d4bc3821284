/*
 * When the app was last in use, and the app-wide scope for work that outlives a screen or a
 * broadcast.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

object ForegroundTracker {
    /** elapsedRealtime when the app last went to the background; 0 while unknown. */
    @JvmField
    var lastActiveTime = 0L

    /** Whether a timeout shorter than five minutes is stretched to five, after a recent pause. */
    @JvmField
    var enforceMinTimeout = false

    /**
     * elapsedRealtime when the app last handed over to a system screen (permission, settings;
     * see recordStartTime); 0 while unset.
     */
    @JvmField
    var pausedAt = 0L

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    @JvmStatic
    fun appScope(): CoroutineScope = scope
}
