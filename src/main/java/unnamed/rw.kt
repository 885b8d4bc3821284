/*
 * Minified name of the material ColorScheme, kept as the holder of the colors its callers read
 * packed: a primary, q onSurface, s onSurfaceVariant, G surfaceContainerHighest, I
 * surfaceContainerLowest.
 */
package unnamed

import androidx.compose.material3.ColorScheme

object rw {
    @JvmStatic
    fun a(scheme: ColorScheme): Long = scheme.primary.value.toLong()

    @JvmStatic
    fun q(scheme: ColorScheme): Long = scheme.onSurface.value.toLong()

    @JvmStatic
    fun G(scheme: ColorScheme): Long = scheme.surfaceContainerHighest.value.toLong()

    @JvmStatic
    fun s(scheme: ColorScheme): Long = scheme.onSurfaceVariant.value.toLong()

    @JvmStatic
    fun I(scheme: ColorScheme): Long = scheme.surfaceContainerLowest.value.toLong()
}
