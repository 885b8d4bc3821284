/*
 * Minified holder of the manage panel's remove icon (d, Outlined.RemoveCircleOutline), built once by
 * its caller and kept here.
 */
package unnamed

import androidx.compose.ui.unit.dp
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.draw.shadow
object sz0 {
    @JvmField
    var d: w01? = null

    /** v shadow(elevation, shape, ambientColor, spotColor); mask bit 2 set = clip takes its default. */
    @JvmStatic
    fun v(modifier: androidx.compose.ui.Modifier, elevation: Float, shape: androidx.compose.ui.graphics.Shape, ambient: Long, spot: Long, mask: Int) =
        modifier.shadow(elevation.dp, shape, elevation > 0f, Color(ambient.toULong()), Color(spot.toULong()))
}
