/*
 * Restart block of SettingsComponentsKt.header: composes the header again with its arguments.
 * Kind 1 is the only one its callers create.
 */
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

class HeaderRestartLambda(@JvmField val kind: Byte) : Function2<Composer, Int, Unit> {
    @JvmField var title: String? = null
    @JvmField var description: String? = null
    @JvmField var modifier: Modifier? = null
    @JvmField var subtitle: String? = null
    @JvmField var onClick: jt0? = null
    @JvmField var trailing: gz? = null

    override fun invoke(composer: Composer, changed: Int) = SettingsComponentsKt.header(title, description, modifier, subtitle, onClick,
        trailing, ru0.of(composer), ComposeHelpers.updateChangedFlags(1))
}
