/*
 * Two-value slots of SettingsScreens: kind 5 serviceSettings' restart block (type, id); kind 0 the
 * services list's title bar (SKELETON, being filled: callbacks first, load state second).
 */
package unnamed

import androidx.compose.runtime.Composer

class PairUpdateLambda(private val kind: Byte) : (Composer, Int) -> Unit {
    @JvmField var first: Any? = null
    @JvmField var second: Any? = null

    override fun invoke(composer: Composer, changed: Int) = when (kind.toInt()) {
        5 -> SettingsScreens.serviceSettings(first as String, second as Int?, UiComposer.of(composer), ComposeHelpers.updateChangedFlags(1))
        else -> composeWith(composer) { }
    }
}
