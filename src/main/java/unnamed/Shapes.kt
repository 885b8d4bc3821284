/*
 * Name RequestCardContent gives the poster's corner shape (the theme's small shape, 8 dp).
 */
package unnamed

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

object Shapes {
    @JvmField val cornerShape = RoundedCornerShape(8.dp)
}
