/*
 * RequestSheetContent's name for the Row measure policy (rowMeasurePolicy, gg2.a).
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment

object BoxMeasureHelper {
    @JvmStatic
    fun rememberBox(arrangement: Arrangement.Horizontal, alignment: Alignment.Vertical, composer: Composer, changed: Int) =
        RowPolicy(gg2.a(arrangement, alignment, composer, changed))
}
