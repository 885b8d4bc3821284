/*
 * The app theme's composition locals: colors holds the app's color scheme (ThemeHolder2), which
 * AppTheme provides; without a provider the dark scheme is built.
 */
package unnamed

import androidx.compose.runtime.staticCompositionLocalOf

object ThemeDefaults {
    @JvmField
    val colors = staticCompositionLocalOf { AppColors.darkColors() }

    /** colors under the name ComposeContent and NotificationSettingsContent2 read it by. */
    @JvmField
    val LOCAL_COLORS = colors

    /** colors under the name SettingsScreens reads it by. */
    @JvmField
    val themeLocal = colors
}
