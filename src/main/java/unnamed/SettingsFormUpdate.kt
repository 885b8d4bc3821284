/*
 * SettingsScreens.settingsForm's restart block: the form again with its raw arguments and default bits.
 */
package unnamed

import androidx.compose.runtime.Composer

class SettingsFormUpdate : (Composer, Int) -> Unit {
    @JvmField var title: String? = null
    @JvmField var path: String? = null
    @JvmField var settings: SettingsFormConfig? = null
    @JvmField var keys: Set<*>? = null
    @JvmField var method: String? = null
    @JvmField var enabled = false
    /**
     * Held untyped but cast to ComposableBlock? on each invoke, so any non-null value of another
     * type throws ClassCastException there.
     */
    @JvmField var content: Any? = null
    @JvmField var flags = 0
    @JvmField var bits: Byte = 0

    /**
     * Ignores the incoming changed value and passes flags with its lowest bit set through
     * ComposeHelpers.updateChangedFlags instead; bits is widened to Int.
     */
    override fun invoke(composer: Composer, changed: Int) = SettingsScreens.settingsForm(title, path, settings, keys, method, enabled,
        content as ComposableBlock?, UiComposer.of(composer), ComposeHelpers.updateChangedFlags(flags or 1), bits.toInt())
}
