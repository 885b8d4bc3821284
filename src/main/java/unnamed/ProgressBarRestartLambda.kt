/*
 * Restart block of SettingsComponentsKt.progressBar: composes the bar again with its arguments.
 * Kind 0 is the only one its callers create.
 */
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

class ProgressBarRestartLambda(@JvmField val kind: Byte) : Function2<Composer, Int, Unit> {
    @JvmField var progress: jt0? = null
    @JvmField var modifier: Modifier? = null
    @JvmField var color = 0L
    @JvmField var changed = 0

    override fun invoke(composer: Composer, p2: Int) = SettingsComponentsKt.progressBar(progress, modifier, color, ru0.of(composer),
        ComposeHelpers.updateChangedFlags(changed or 1))
}
