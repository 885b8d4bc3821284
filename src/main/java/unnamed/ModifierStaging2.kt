/*
 * Lambda group of FlowRow contents: kind 1 is NotificationSettingsContent2 kind 2's row of choices
 * on selection. Its body was not recovered.
 */
package unnamed

import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState

class ModifierStaging2(private val kind: Byte) : (FlowRowScope, Composer, Int) -> Unit {
    @JvmField var selection: MutableState<*>? = null

    override fun invoke(scope: FlowRowScope, composer: Composer, changed: Int): Unit = TODO("ModifierStaging2: body not recovered")
}
