/*
 * Lambda group of NotificationSettingsContent2: kind 0 is the blocked banner's click, which runs
 * settingsState (the permission ask, BatteryAndNotificationPermission kind 1). Its companion holds
 * the node setters under the names ComposeContent, ActionRenderer and SettingsContentLambda read
 * them by.
 */
package unnamed

import androidx.compose.ui.Alignment

class ComposeNodeStaging(private val kind: Byte) : () -> Unit {
    @JvmField var settingsState: (() -> Any?)? = null

    /**
     * ComposeUiNode's node setters (t6) under the names ComposeContent (upper case), ActionRenderer
     * and SettingsContentLambda (lower case) read them by, typed for ComposeUtilsKt.updateIfChanged;
     * the alignments SettingsContentLambda reads here.
     */
    @Suppress("UNCHECKED_CAST")
    companion object {
        @JvmField val SET_MEASURE_POLICY = t6.C as Function2<Any?, Any?, Unit>
        @JvmField val SET_LOCAL_MAP = t6.B as Function2<Any?, Any?, Unit>
        @JvmField val SET_COMPOSITE_HASH = t6.D as Function2<Any?, Any?, Unit>
        @JvmField val SET_MODIFIER = t6.A as Function2<Any?, Any?, Unit>
        @JvmField val setPolicy = SET_MEASURE_POLICY
        @JvmField val setLocals = SET_LOCAL_MAP
        @JvmField val setKeyHash = SET_COMPOSITE_HASH
        @JvmField val setModifier = SET_MODIFIER
        @JvmField val setMeasurePolicy = SET_MEASURE_POLICY
        @JvmField val setCompositeKeyHash = SET_COMPOSITE_HASH
        @JvmField val startAlignment = Alignment.Start
        @JvmField val topAlignment = Alignment.Top
        @JvmField val centerAlignment = Alignment.Center
        @JvmField val centerVerticalAlignment = Alignment.CenterVertically
    }

    override fun invoke() {
        settingsState!!()
    }
}
