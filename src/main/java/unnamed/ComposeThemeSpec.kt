/*
 * The settings widgets' colors (SettingsComponentsKt), read from the app's color scheme (AppColors.colors):
 * text, track, border and switch colors under the names the widgets use.
 */
package unnamed

import androidx.compose.runtime.Composer

object ComposeThemeSpec {
    @JvmField
    val stable = 0

    @JvmStatic
    fun getColors(composer: Composer) = Colors(AppColors.colors(composer))

    class Colors(colors: ThemeHolder2) {
        @JvmField val textPrimary = colors.textColor
        @JvmField val textSecondary = colors.mutedText
        @JvmField val progressTrack = colors.surfaceVariant
        @JvmField val border = colors.outlineVariant
        @JvmField val surface = colors.surface
        @JvmField val accent = colors.accentColor
        @JvmField val trackOff = colors.surfaceVariant
        @JvmField val knobOff = colors.mutedText
    }
}
