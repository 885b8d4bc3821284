/*
 * Minified holder of material3's shapes: h is ShapeDefaults.Medium.
 */
package unnamed

import androidx.compose.material3.ShapeDefaults
import androidx.compose.ui.graphics.Shape

object o70 {
    @JvmField
    val h: Shape = ShapeDefaults.Medium
}
