/*
 * SettingsScreens' name for the material Scaffold it calls with an explicit composer (modifier, top
 * bar, container and content colors packed, content): UiHelpers.Scaffold.
 */
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

object ScaffoldComposables {
    @JvmStatic
    fun renderScaffold(
        modifier: Modifier, topBar: Any, bottomBar: Any?, snackbarHost: Any?, floatingActionButton: Any?, fabPosition: Int,
        containerColor: Long, contentColor: Long, contentWindowInsets: Any?, content: Any, composer: Composer, changed: Int, mask: Int,
    ) = UiHelpers.Scaffold(modifier, topBar, bottomBar, snackbarHost, floatingActionButton, fabPosition,
        Color(containerColor.toULong()), Color(contentColor.toULong()), contentWindowInsets, content, composer, changed, mask)
}
