/*
 * The composition local of the app's colours (ThemeHolder2); without a provider the colours are
 * unspecified, so text keeps its default colour. Stand-in until the theme is joined.
 */
package unnamed

import androidx.compose.runtime.staticCompositionLocalOf

object ThemeDefaults {
    @JvmField
    val colors = staticCompositionLocalOf { ThemeHolder2(16L, 16L) }
}
