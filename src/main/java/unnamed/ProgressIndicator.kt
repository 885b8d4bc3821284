/*
 * The material CircularProgressIndicator as RequestSheetContent's request button calls it
 * (modifier, color, stroke width in dp, the rest at their defaults).
 */
package unnamed

import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object ProgressIndicator {
    @JvmStatic
    fun show(modifier: Modifier, color: Long, strokeWidth: Float, trackColor: Long, cap: Int, gap: Float, composer: Composer, changed: Int, default: Int) =
        composeWith(composer) { CircularProgressIndicator(modifier, strokeWidth = strokeWidth.dp) }
}
