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
     * and SettingsContentLambda (lower case) read them by, typed for ComposeUtilsKt.updateIfChanged
     * (RequestSheetContent's as PolicySetter / ValueSetter); the alignments SettingsContentLambda and
     * RequestSheetContent read here.
     */
    @Suppress("UNCHECKED_CAST")
    companion object {
        @JvmField val SET_MEASURE_POLICY: NodeApplyOperation = NodeOperation(t6.C as Function2<Any?, Any?, Unit>)
        @JvmField val SET_LOCAL_MAP = t6.B as Function2<Any?, Any?, Unit>
        @JvmField val SET_COMPOSITE_HASH = t6.D as Function2<Any?, Any?, Unit>
        @JvmField val SET_MODIFIER: NodeUpdateOperation = NodeOperation(t6.A as Function2<Any?, Any?, Unit>)
        @JvmField val setPolicy = SET_MEASURE_POLICY
        @JvmField val SET_LOCALS: NodeUpdateOperation = NodeOperation(SET_LOCAL_MAP)
        @JvmField val SET_KEY_HASH: NodeApplyOperation = NodeOperation(SET_COMPOSITE_HASH)
        @JvmField val ALIGN_START = HorizontalAlignment(Alignment.Start)
        @JvmField val ALIGN_TOP = Alignment.Top
        @JvmField val ALIGN_CENTER_V = VerticalAlignment(Alignment.CenterVertically)
        @JvmField val ALIGN_TOP_START = Alignment.TopStart
        @JvmField val setLocals = SET_LOCAL_MAP
        @JvmField val setKeyHash: PolicySetter = Setter(SET_COMPOSITE_HASH)
        @JvmField val setModifier: ValueSetter = Setter(SET_MODIFIER)
        @JvmField val setMeasurePolicy: PolicySetter = Setter(SET_MEASURE_POLICY)
        @JvmField val setLocalMap: ValueSetter = Setter(SET_LOCAL_MAP)
        @JvmField val setCompositeKeyHash: PolicySetter = Setter(SET_COMPOSITE_HASH)
        /** ALIGN_START and ALIGN_CENTER_V under the names NotificationSettingsContent reads. */
        @JvmField val start = ALIGN_START
        @JvmField val centerVertically = ALIGN_CENTER_V
        @JvmField val startAlignment = Alignment.Start
        @JvmField val topAlignment = Alignment.Top
        @JvmField val centerAlignment = Alignment.Center
        @JvmField val centerVerticalAlignment = Alignment.CenterVertically
        @JvmField val rowAlignment = AlignmentSpec(Alignment.Top)
        @JvmField val boxAlignment = Alignment.Center
        @JvmField val badgeAlignment = Alignment.TopEnd
        @JvmField val columnAlignment = Alignment.Start
        /** SettingsInvoker's names: s the column's start alignment, A-D the node setters (as t6). */
        @JvmField val s = Alignment.Start
        @JvmField val A = SET_MODIFIER
        @JvmField val B = SET_LOCAL_MAP
        @JvmField val C = SET_MEASURE_POLICY
        @JvmField val D = SET_COMPOSITE_HASH
        /** SettingsScreenContent's names: the setters, its outer column's start alignment, a row's alignment. */
        @JvmField val SET_MEASURE: NodeSetter = Setter(SET_MEASURE_POLICY)
        @JvmField val SET_DENSITY: NodeSetterB = Setter(SET_LOCAL_MAP)
        @JvmField val SET_KEY: NodeSetter = Setter(SET_COMPOSITE_HASH)
        @JvmField val BOX_MEASURE = Alignment.Start
        @JvmField val ALIGNMENT = Alignment.Top
    }

    /** A node setter under the types RequestSheetContent declares them by. */
    private class Setter(private val set: Function2<Any?, Any?, Unit>) : PolicySetter, ValueSetter, NodeSetterB {
        override fun invoke(node: Any?, value: Any?) = set(node, value)
    }

    override fun invoke() {
        settingsState!!()
    }
}
