/*
 * Lambda group of NotificationSettingsContent2: kind 0 is the blocked banner's click, which runs
 * settingsState (the permission ask, BatteryAndNotificationPermission kind 1).
 */
package unnamed

import androidx.compose.ui.Alignment

class ComposeNodeStaging(private val kind: Byte) : () -> Unit {
    @JvmField var settingsState: (() -> Any?)? = null

    override fun invoke() {
        settingsState!!()
    }

    /** The layout node's setters and the alignments SettingsContentLambda reads under this name. */
    @Suppress("UNCHECKED_CAST")
    companion object {
        @JvmField val setMeasurePolicy = t6.C as (Any?, Any?) -> Unit
        @JvmField val setLocals = t6.B as (Any?, Any?) -> Unit
        @JvmField val setCompositeKeyHash = t6.D as (Any?, Any?) -> Unit
        @JvmField val setModifier = t6.A as (Any?, Any?) -> Unit
        @JvmField val startAlignment = Alignment.Start
        @JvmField val topAlignment = Alignment.Top
        @JvmField val centerAlignment = Alignment.Center
        @JvmField val centerVerticalAlignment = Alignment.CenterVertically
    }
}
