/*
 * Minified holder of the border modifier: p is a border of the given width in dp, packed color and
 * shape (ConstraintMerger.border).
 */
package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape

object pi3 {
    @JvmStatic
    fun p(modifier: Modifier, width: Float, color: Long, shape: Shape): Modifier = ConstraintMerger.border(modifier, width, color, shape)
}
