/*
 * The icon of the media-server sign-in button (ScreenLambda kind 9). Its paths were not recovered:
 * a placeholder, one solid square.
 * launchIcon is the details page's open-in-companion-app item.
 */
package unnamed

import androidx.compose.ui.graphics.vector.ImageVector

object ComposeRuntime {
    @JvmStatic
    val serviceIcon: ImageVector by lazy { ActionIcons.icon("ServiceIcon", "M4,4h16v16H4z") }

    /** The details page's item that opens the companion app: Filled.Launch. */
    private val launch by lazy { ActionIcons.icon("Filled.Launch", "M19,19H5V5h7V3H5c-1.11,0 -2,0.9 -2,2v14c0,1.1 0.89,2 2,2h14c1.1,0 2,-0.9 2,-2v-7h-2v7zM14,3v2h3.59l-9.83,9.83 1.41,1.41L19,6.41V10h2V3h-7z") }
    @JvmStatic
    fun launchIcon() = launch

    /** The jobs' and logs' refresh (IconContentLambda kinds 23 and 28). */
    @JvmStatic fun refreshIcon() = ActionIcons.retryIcon()

    /** AuthButtonContent's sign-in icon (ActionIcons.defaultIcons), under the name it calls. */
    @JvmStatic
    fun defaultIcons() = ActionIcons.defaultIcons()
}
