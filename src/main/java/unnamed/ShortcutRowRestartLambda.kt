/*
 * Restart block of SettingsComponentsKt.shortcutRow: composes the row again with its arguments.
 * Kind 10 is the only one its callers create.
 */
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

class ShortcutRowRestartLambda(@JvmField val kind: Byte) : Function2<Composer, Int, Unit> {
    @JvmField var label: String? = null
    @JvmField var modifier: Modifier? = null
    @JvmField var content: zt0? = null

    override fun invoke(composer: Composer, changed: Int) =
        SettingsComponentsKt.shortcutRow(label, modifier, content, ru0.of(composer), ComposeHelpers.updateChangedFlags(1))
}
