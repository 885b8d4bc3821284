/*
 * SettingsScreens.infoRow's restart block (kind 0): the row again with its label and value.
 */
package unnamed

import androidx.compose.runtime.Composer

class StringPairLambda(private val kind: Byte) : (Composer, Int) -> Unit {
    @JvmField var first: String? = null
    @JvmField var second: String? = null

    override fun invoke(composer: Composer, changed: Int) =
        SettingsScreens.infoRow(first, second, UiComposer.of(composer), ComposeHelpers.updateChangedFlags(1))
}
