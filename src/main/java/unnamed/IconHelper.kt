/*
 * Holder under the name AuthButtonContent calls: icon is the material Icon of a vector (SurfaceFrame.icon).
 */
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector

object IconHelper {
    @JvmStatic
    fun icon(vector: ImageVector, contentDescription: String?, modifier: Modifier?, tint: Long, composer: Composer, changed: Int, default: Int) =
        SurfaceFrame.icon(vector, contentDescription, modifier, tint, composer, changed, default)
}
