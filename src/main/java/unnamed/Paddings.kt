/*
 * Name AccountSummaryContent gives padding on all sides.
 */
package unnamed

import androidx.compose.ui.Modifier

object Paddings {
    @JvmStatic fun padding(modifier: Modifier, all: Float) = LayoutModifiers.paddingAll(modifier, all)
}
