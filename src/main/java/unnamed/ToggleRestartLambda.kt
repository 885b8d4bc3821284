/*
 * Restart block of SettingsComponentsKt.toggle: composes the switch again with its arguments.
 */
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/**
 * Keeps toggle's arguments so the restart scope can call toggle again on recomposition with the
 * same values.
 */
class ToggleRestartLambda : Function2<Composer, Int, Unit> {
    @JvmField var checked = false
    @JvmField var onCheckedChange: ut0? = null
    @JvmField var modifier: Modifier? = null
    @JvmField var enabled = false
    @JvmField var changed = 0
    @JvmField var defaults: Byte = 0

    /**
     * The composer passed in is wrapped through ru0.of and p2 is not used. changed or 1 sets the
     * lowest bit before updateChangedFlags adjusts the flags.
     */
    override fun invoke(composer: Composer, p2: Int) = SettingsComponentsKt.toggle(checked, onCheckedChange, modifier, enabled, ru0.of(composer),
        ComposeHelpers.updateChangedFlags(changed or 1), defaults.toInt())
}
