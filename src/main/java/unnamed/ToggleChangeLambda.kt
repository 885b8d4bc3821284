/*
 * The settings switch's change (SettingsComponentsKt.toggle): ticks the haptics and hands the new
 * value to onCheckedChange. Kind 27 is the only one its callers create.
 */
package unnamed

import androidx.compose.ui.hapticfeedback.HapticFeedbackType

class ToggleChangeLambda(@JvmField val kind: Byte) : ut0 {
    @JvmField var haptics: gw0? = null
    @JvmField var onCheckedChange: ut0? = null

    override fun f(p1: Any?): Any? {
        haptics?.feedback?.performHapticFeedback(HapticFeedbackType.TextHandleMove)
        onCheckedChange!!.f(p1)
        return Unit
    }
}
