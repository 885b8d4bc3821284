/*
 * Restart block of SettingsComponentsKt's text rows: kind 0 bodyStyle, kind 1 upperCaseLabel, composed
 * again with their arguments (flag is emphasized or isActive).
 */
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

class TextLabelRestartLambda(@JvmField val kind: Byte) : Function2<Composer, Int, Unit> {
    @JvmField var text: String? = null
    @JvmField var modifier: Modifier? = null
    @JvmField var color = 0L
    @JvmField var flag = false
    @JvmField var changed = 0
    @JvmField var defaults: Byte = 0

    override fun invoke(composer: Composer, p2: Int) {
        val flags = ComposeHelpers.updateChangedFlags(changed or 1)
        if (kind.toInt() == 0) SettingsComponentsKt.bodyStyle(flags, defaults.toInt(), color, ru0.of(composer), modifier, text, flag)
        else SettingsComponentsKt.upperCaseLabel(flags, defaults.toInt(), color, ru0.of(composer), modifier, text, flag)
    }
}
