/*
 * Name AccountSummaryContent gives the width modifier.
 */
package unnamed

import androidx.compose.ui.Modifier

object Sizes {
    @JvmStatic fun width(modifier: Modifier, width: Float) = SizeModifiers.width(modifier, width)
}
