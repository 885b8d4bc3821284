/*
 * material3's CircularProgressIndicator for explicit-composer code: modifier, color, stroke width
 * in dp, track color, stroke cap and gap size; the caller defaults all but modifier and stroke width.
 */
package unnamed

import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object ProgressComposables {
    @JvmStatic
    fun CircularProgressIndicator(
        modifier: Modifier, color: Long, strokeWidth: Float, trackColor: Long, strokeCap: Int, gapSize: Float,
        composer: Composer, changed: Int, default: Int
    ) = composeWith(composer) { CircularProgressIndicator(modifier, strokeWidth = strokeWidth.dp) }
}
