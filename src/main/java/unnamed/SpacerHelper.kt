/*
 * A Spacer of the given modifier, as SettingsContentLambda names it (TextRangeFactory.spacer).
 */
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

object SpacerHelper {
    @JvmStatic
    fun spacer(composer: Composer, modifier: Modifier) = TextRangeFactory.spacer(composer, modifier)
}
