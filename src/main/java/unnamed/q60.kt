/*
 * Minified name of AppColors, kept for its callers: b is defaultIndex, b(composer) the current
 * scheme (AppColors.colors) and a() the dark one (AppColors.darkColors), each read through the
 * minified names of ThemeHolder2's colors.
 */
package unnamed

import androidx.compose.runtime.Composer

object q60 {
    @JvmField
    val b: Int = AppColors.defaultIndex

    @JvmStatic
    fun b(composer: Composer) = Scheme(AppColors.colors(composer))

    @JvmStatic
    fun a() = Scheme(AppColors.darkColors())

    /** The colors of a ThemeHolder2 under their minified names: e background, f surface, h surfaceDim, k textColor. */
    class Scheme(colors: ThemeHolder2) {
        @JvmField val e = colors.background
        @JvmField val f = colors.surface
        @JvmField val h = colors.surfaceDim
        @JvmField val k = colors.textColor
    }
}
