/*
 * Minified name of the icon builder (ImageVector.Builder) as the manage panel calls it: the
 * constructor takes name, default size and viewport (tint and blend mode at their defaults), b adds
 * a filled path and d builds the icon (w01).
 */
package unnamed

import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.unit.dp

class v01(
    name: String, defaultWidth: Float, defaultHeight: Float, viewportWidth: Float, viewportHeight: Float,
    @Suppress("UNUSED_PARAMETER") tintColor: Long, @Suppress("UNUSED_PARAMETER") tintBlendMode: Int,
    autoMirror: Boolean, @Suppress("UNUSED_PARAMETER") mask: Int,
) {
    private val builder = ImageVector.Builder(name, defaultWidth.dp, defaultHeight.dp, viewportWidth, viewportHeight, autoMirror = autoMirror)

    fun d(): w01 = w01(builder.build())

    companion object {
        @JvmStatic
        fun b(vector: v01, pathData: List<PathNode>, fillType: Int, fill: fv2) {
            vector.builder.addPath(pathData, if (fillType == 1) PathFillType.EvenOdd else PathFillType.NonZero, fill = fill.brush)
        }
    }
}
