/*
 * Name AccountSummaryContent gives the Row's measure policy (RowLayout's, as a RowPolicy).
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;

public final class RowLayouts {
    private RowLayouts() {}

    public static RowPolicy measurePolicy(Arrangement.Horizontal arrangement, Alignment.Vertical alignment, Composer composer, int changed) {
        return new RowPolicy(RowLayout.rowMeasurePolicy(arrangement, alignment, composer, changed));
    }
}
