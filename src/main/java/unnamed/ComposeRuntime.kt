/*
 * The icon of the media-server sign-in button (ScreenLambda kind 9). Its paths were not recovered:
 * for now it is an empty 24 dp vector, so the button keeps the icon's space and draws nothing.
 */
package unnamed

import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp

object ComposeRuntime {
    @JvmStatic
    val serviceIcon: ImageVector by lazy { ImageVector.Builder("ServiceIcon", 24.dp, 24.dp, 24f, 24f).build() }
}
