/*
 * Minified holder of packed Color values for ItemCardRenderer: c is the color with another
 * alpha (Color.copy) and f Transparent.
 */
package unnamed

import androidx.compose.ui.graphics.Color

object mw {
    @JvmField
    val f: Long = Color.Transparent.value.toLong()

    @JvmStatic
    fun c(alpha: Float, color: Long): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()

    /** Black, the icon paths' fill. */
    @JvmField
    val b: Long = Color.Black.value.toLong()
}
