/*
 * The app's composition locals and the navigation calls that the screens make through them: the
 * root provides the navigator under navigationKey.
 */
package unnamed

import androidx.compose.runtime.staticCompositionLocalOf
import androidx.navigation.NavHostController

object LocalsHolder {
    @JvmField
    val navigationKey = staticCompositionLocalOf<NavHostController> { error("no navigator") }

    @JvmStatic
    fun navigate(navigator: NavHostController, route: String) = navigator.navigate(route)

    @JvmStatic
    fun goBack(navigator: NavHostController) = navigator.popBackStack()
}
