/*
 * RequestSheetContent's name for the Column measure policy (columnMeasurePolicy, ax.a).
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment

object ColumnMeasureHelper {
    @JvmStatic
    fun rememberColumn(arrangement: Arrangement.Vertical, alignment: Alignment.Horizontal, composer: Composer, changed: Int) =
        ColumnPolicy(ax.a(arrangement, alignment, composer, changed))
}
