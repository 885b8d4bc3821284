/*
 * Minified holder of color and alpha helpers: h(argb) the packed Color of an ARGB value, Q(fraction,
 * start, stop) lerp of packed colors, y(modifier, alpha) Modifier.alpha.
 */
package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.lerp

object et {
    @JvmStatic
    fun h(argb: Long): Long = Color(argb).value.toLong()

    @JvmStatic
    fun Q(fraction: Float, start: Long, stop: Long): Long = lerp(Color(start.toULong()), Color(stop.toULong()), fraction).value.toLong()

    @JvmStatic
    fun y(modifier: Modifier, alpha: Float): Modifier = modifier.alpha(alpha)
}
