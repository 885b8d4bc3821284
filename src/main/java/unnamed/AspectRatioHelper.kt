/*
 * Modifier.aspectRatio for RequestSheetContent's poster.
 */
package unnamed

import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.ui.Modifier

object AspectRatioHelper {
    /**
     * Ratio is width over height and must be above zero; at width 200, 2/3 gives height 300.
     */
    @JvmStatic fun aspectRatio(modifier: Modifier, ratio: Float) = modifier.aspectRatio(ratio)
}
