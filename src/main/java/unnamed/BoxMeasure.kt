/*
 * RequestSheetContent's name for the Box measure policy (maybeCachedBoxMeasurePolicy, zo.c).
 */
package unnamed

import androidx.compose.ui.Alignment

object BoxMeasure {
    @JvmStatic
    fun policy(alignment: Alignment, propagateMinConstraints: Boolean) = BoxPolicy(zo.c(alignment, propagateMinConstraints))
}
