/*
 * localThemeState: the app theme's ThemeState, read from the provided color scheme (ThemeDefaults.colors).
 */
package unnamed

import androidx.compose.runtime.compositionLocalWithComputedDefaultOf

object ThemeLocals {
    @JvmField
    val localThemeState = compositionLocalWithComputedDefaultOf { ThemeState(ThemeDefaults.colors.currentValue.isDark) }
}
