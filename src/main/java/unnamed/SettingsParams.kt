/*
 * The inner content of SettingsContentLambda kind 7: the width results (wide, widthDp), its nested
 * navigator and the values kind 7 captured. What it composes is not in the recovered code; it
 * draws nothing until the settings screen that creates kind 7 is brought in.
 */
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.unit.Density
import androidx.navigation.NavHostController

class SettingsParams : (Composer, Int) -> Unit {
    @JvmField var wide = false
    @JvmField var navigation: NavHostController? = null
    @JvmField var supplier: (() -> Any?)? = null
    @JvmField var stateHolder: ValueProvider? = null
    @JvmField var widthDp = 0f
    @JvmField var valueHolder: Density? = null

    override fun invoke(composer: Composer, changed: Int) = Unit
}
