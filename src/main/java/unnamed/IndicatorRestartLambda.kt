/*
 * Restart block of SettingsComponentsKt.indicator: composes the marker again with its arguments.
 */
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

class IndicatorRestartLambda : Function2<Composer, Int, Unit> {
    @JvmField var color = 0L
    @JvmField var modifier: Modifier? = null
    @JvmField var size = 0f
    @JvmField var changed = 0
    @JvmField var defaults: Byte = 0

    /**
     * The stored flags get bit 1 set and pass through ComposeHelpers.updateChangedFlags, p2 is
     * ignored, and indicator takes its arguments in its own order: size, flags, defaults, color,
     * composer, modifier.
     */
    override fun invoke(composer: Composer, p2: Int) = SettingsComponentsKt.indicator(size,
        ComposeHelpers.updateChangedFlags(changed or 1), defaults.toInt(), color, ru0.of(composer), modifier)
}
