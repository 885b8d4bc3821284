/*
 * A settings tab's click (SettingsComponentsKt.tabList): an unselected tab ticks the haptics and
 * hands its id to onTabSelected. Kind 0 is the only one its callers create.
 */
package unnamed

import androidx.compose.ui.hapticfeedback.HapticFeedbackType

class TabClickLambda(@JvmField val kind: Byte) : jt0 {
    @JvmField var selected = false
    @JvmField var haptics: gw0? = null
    @JvmField var onTabSelected: ut0? = null
    @JvmField var tab: TabItem? = null

    override fun a(): Any? {
        if (!selected) {
            haptics?.feedback?.performHapticFeedback(HapticFeedbackType.TextHandleMove)
            onTabSelected!!.f(tab!!.id)
        }
        return Unit
    }
}
