/* Minified holder kept under its name for ProfileScreenLambda: a row's measure policy (RowLayout). */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment

object RowPolicies {
    @JvmStatic
    fun rowPolicy(arrangement: Arrangement.Horizontal, alignment: Alignment.Vertical, composer: Composer, changed: Int) =
        RowMeasurePolicy(RowLayout.rowMeasurePolicy(arrangement, alignment, composer, changed))
}
