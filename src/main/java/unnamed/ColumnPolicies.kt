/* Minified holder kept under its name for ProfileScreenLambda: a column's measure policy (ColumnLayout). */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment

object ColumnPolicies {
    @JvmStatic
    fun columnPolicy(arrangement: Arrangement.Vertical, alignment: Alignment.Horizontal, composer: Composer, changed: Int) =
        ColumnMeasurePolicy(ColumnLayout.columnMeasurePolicy(arrangement, alignment, composer, changed))
}
