/*
 * Minified holder of packed Color values for ItemCardRenderer: c is the color with another
 * alpha (Color.copy) and f Transparent. An instance is a Color as the compiled code unboxes it
 * (a, packed); a(value) boxes a packed color.
 */
package unnamed

import androidx.compose.ui.graphics.Color

class mw(@JvmField val a: Long) {
    companion object {
        @JvmField
        val f: Long = Color.Transparent.value.toLong()

        @JvmStatic
        fun c(alpha: Float, color: Long): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()

        /** Black, the icon paths' fill. */
        @JvmField
        val b: Long = Color.Black.value.toLong()

        /** White (c, the switch's checked knob). */
        @JvmField
        val c: Long = Color.White.value.toLong()

        /** a(value): the packed color boxed as the library's Color. */
        @JvmStatic
        fun a(value: Long): Any = Color(value.toULong())
    }
}
