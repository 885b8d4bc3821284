/*
 * Restart block of SettingsComponentsKt.listItem: composes the action tile again with its arguments.
 */
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/**
 * Keeps the arguments of the last listItem call so the restart can compose the tile again with the
 * same values.
 */
class ListItemRestartLambda : Function2<Composer, Int, Unit> {
    @JvmField var icon: w01? = null
    @JvmField var label: String? = null
    @JvmField var onClick: jt0? = null
    @JvmField var modifier: Modifier? = null
    @JvmField var background = 0L
    @JvmField var contentColor = 0L
    @JvmField var enabled = false
    @JvmField var changed = 0
    @JvmField var defaults: Byte = 0

    /**
     * Sets bit 0 of the stored change flags before updateChangedFlags, and widens defaults to Int.
     * The incoming p2 is not used.
     */
    override fun invoke(composer: Composer, p2: Int) = SettingsComponentsKt.listItem(icon, label, onClick, modifier, background, contentColor,
        enabled, ru0.of(composer), ComposeHelpers.updateChangedFlags(changed or 1), defaults.toInt())
}
