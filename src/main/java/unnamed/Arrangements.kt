/*
 * Name RequestCardContent and AccountSummaryContent give the layout's Arrangement: start, top and spacedBy.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.dp

object Arrangements {
    @JvmField val start = Arrangement.Start
    @JvmField val top = Arrangement.Top
    @JvmField val TOP = Arrangement.Top
    @JvmField val START = Arrangement.Start
    @JvmField val END = Arrangement.End

    @JvmStatic fun spacedBy(space: Float) = Arrangement.spacedBy(space.dp)
}
