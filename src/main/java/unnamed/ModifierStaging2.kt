/*
 * Lambda group of FlowRow contents: kind 1 is NotificationSettingsContent2 kind 2's row of choices
 * on selection, the issue types' chips (AuthButtonContent kind 1 draws them).
 */
package unnamed

import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState

class ModifierStaging2(private val kind: Byte) : (FlowRowScope, Composer, Int) -> Unit {
    @JvmField var selection: MutableState<*>? = null

    override fun invoke(scope: FlowRowScope, composer: Composer, changed: Int) {
        val chips = AuthButtonContent(1.toByte())
        chips.signedIn = selection
        chips.invoke(scope, composer, changed)
    }
}
