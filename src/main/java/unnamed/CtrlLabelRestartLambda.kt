/*
 * Restart block of SettingsComponentsKt.ctrlLabel: composes the label again with its arguments.
 * Kind 4 is the only one its callers create.
 */
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

class CtrlLabelRestartLambda(@JvmField val kind: Byte) : Function2<Composer, Int, Unit> {
    @JvmField var label: String? = null
    @JvmField var modifier: Modifier? = null
    @JvmField var changed = 0

    override fun invoke(composer: Composer, p2: Int) =
        SettingsComponentsKt.ctrlLabel(label, modifier, ru0.of(composer), ComposeHelpers.updateChangedFlags(changed or 1))
}
