/*
 * Packed color values for Java: black is Color.Black.
 */
package unnamed

import androidx.compose.ui.graphics.Color

object ColorUtils {
    @JvmField val black: Long = Color.Black.value.toLong()
}
