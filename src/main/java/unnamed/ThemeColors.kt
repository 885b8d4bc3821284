/* Minified holder kept under its name for the profile header (ProfileHelpers): the app's colors (AppColors.colors). */
package unnamed

import androidx.compose.runtime.Composer

object ThemeColors {
    @JvmStatic fun colors(composer: Composer) = AppColors.colors(composer)
}
