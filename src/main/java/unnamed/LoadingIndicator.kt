/*
 * Holder under the name ActionRenderer calls: draw is the progress indicator (ProgressIndicators.show).
 */
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

object LoadingIndicator {
    @JvmStatic
    fun draw(modifier: Modifier?, color: Long, strokeWidth: Float, trackColor: Long, strokeCap: Int, gapSize: Float, composer: Composer, changed: Int, default: Int) =
        ProgressIndicators.show(modifier, color, strokeWidth, trackColor, strokeCap, gapSize, composer, changed, default)
}
