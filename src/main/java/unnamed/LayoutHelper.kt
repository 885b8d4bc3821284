/*
 * Modifiers and shapes for ComposeContent: clickable (its onClick only; mask 15 leaves the rest at
 * defaults), clip, the poster's corner shape and the three-dot menu icon.
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathData
import androidx.compose.ui.unit.dp

object LayoutHelper {
    @JvmStatic
    fun clickable(modifier: Modifier, enabled: Boolean, label: String?, role: Any?, onClick: () -> Unit, mask: Int) = modifier.clickable(onClick = onClick)

    @JvmStatic
    fun clip(modifier: Modifier, shape: Shape) = modifier.clip(shape)

    @JvmField val CORNER_SHAPE: Shape = RoundedCornerShape(8.dp)

    @JvmField val MORE_ICON: ImageVector = ImageVector.Builder("More", 24.dp, 24.dp, 24f, 24f).addPath(PathData {
        for (y in listOf(6f, 12f, 18f)) {
            moveTo(12f, y - 2f)
            arcToRelative(2f, 2f, 0f, true, true, 0f, 4f)
            arcToRelative(2f, 2f, 0f, true, true, 0f, -4f)
            close()
        }
    }, fill = SolidColor(Color.Black)).build()

    /** ActionRenderer's blocklist icon (ActionIcons), under the name it calls. */
    @JvmStatic fun blockIcon() = ActionIcons.blockIcon()
    /** The Discord IDs field's label slot: none. */
    @JvmField val textStyle: Any? = null
}
