/*
 * The settings widgets' shapes (SettingsComponentsKt): the round indicator and the action tile.
 */
package unnamed

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

object AppShapes {
    @JvmField val indicator: Shape = CircleShape
    @JvmField val listItem = ag2(RoundedCornerShape(12.dp))
}
