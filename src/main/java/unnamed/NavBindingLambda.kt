/*
 * The discover sliders page's title bar (kind 2), as SettingsScreens names it: ComposeBlock kind 2 draws
 * it (Back by AdminNavigationTask kind 8, the title, Reset by DiscoverLambda kind 2).
 */
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.navigation.NavHostController

class NavBindingLambda(private val kind: Byte) : (Composer, Int) -> Unit {
    @JvmField var callbacks: NavHostController? = null
    @JvmField var colors: ColorScheme? = null
    @JvmField var navController: MutableIntState? = null

    override fun invoke(composer: Composer, changed: Int) = when (kind.toInt()) {
        2 -> {
            val bar = ComposeBlock(2)
            bar.arg0 = callbacks
            bar.arg1 = colors
            bar.arg2 = navController
            bar.invoke(composer, changed)
            Unit
        }
        else -> composeWith(composer) { }
    }
}
