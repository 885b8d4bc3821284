/*
 * Minified holder of RoundedCornerShape: a() the fully rounded one (CircleShape), b(radius) corners
 * of radius dp, as ag2.
 */
package unnamed

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

object bg2 {
    @JvmStatic
    fun a(): ag2 = ag2(CircleShape)

    @JvmStatic
    fun b(radius: Float): ag2 = ag2(RoundedCornerShape(radius.dp))
}
