/*
 * Minified holder of material3's ripple (a: radius in dp, the default mask, color, bounded); mask
 * bit i set = argument i takes its default (bounded true, radius and color unspecified).
 */
package unnamed

import androidx.compose.foundation.Indication
import androidx.compose.material3.ripple
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

object qf2 {
    @JvmStatic
    fun a(radius: Float, mask: Int, color: Long, bounded: Boolean): Indication = ripple(
        bounded = if (mask and 1 != 0) true else bounded,
        radius = if (mask and 2 != 0) Dp.Unspecified else radius.dp,
        color = if (mask and 4 != 0) Color.Unspecified else Color(color.toULong()),
    )
}
