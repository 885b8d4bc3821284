/*
 * Name AccountSummaryContent gives the Column's measure policy (ColumnLayout's, as a ColumnPolicy).
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;

public final class ColumnLayouts {
    private ColumnLayouts() {}

    public static ColumnPolicy measurePolicy(Arrangement.Vertical arrangement, Alignment.Horizontal alignment, Composer composer, int changed) {
        return new ColumnPolicy(ColumnLayout.columnMeasurePolicy(arrangement, alignment, composer, changed));
    }
}
