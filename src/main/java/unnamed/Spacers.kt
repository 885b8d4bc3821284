/*
 * Name the decompiled callers give the Spacer composable (spacer, as TextRangeFactory.spacer).
 */
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

object Spacers {
    @JvmStatic
    fun spacer(composer: Composer, modifier: Modifier) = TextRangeFactory.spacer(composer, modifier)

    /** AccountSummaryContent's name for it. */
    @JvmStatic
    fun Spacer(composer: Composer, modifier: Modifier) = spacer(composer, modifier)
}
