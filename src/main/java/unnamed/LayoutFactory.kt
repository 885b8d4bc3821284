/*
 * SettingsScreenContent's layout measure policies: a row's for a horizontal arrangement (centred or
 * spaced), else a column's (start-aligned).
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.MeasurePolicy

object LayoutFactory {
    @JvmStatic
    fun create(arrangement: Any, alignment: Any?, composer: Composer, changed: Int): MeasurePolicy =
        if (arrangement is Arrangement.Horizontal) RowLayout.rowMeasurePolicy(arrangement, Alignment.Top, composer, changed)
        else ColumnLayout.columnMeasurePolicy(arrangement as Arrangement.Vertical, Alignment.Start, composer, changed)
}
