/* Minified holder kept under its name for the profile header (ProfileHelpers): rounded and circle shapes. */
package unnamed

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

object DpHelper {
    @JvmStatic fun roundedShape(radius: Float) = RoundedCornerShape(radius.dp)

    @JvmStatic fun circleShape() = CircleShape
}
