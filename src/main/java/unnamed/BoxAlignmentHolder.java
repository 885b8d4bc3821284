/*
 * Minified holder of foundation's Column measure policy (columnMeasurePolicy) as SettingsInvoker
 * calls it, with the composer as it is compiled.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

public final class BoxAlignmentHolder {
    public static MeasurePolicy align(Arrangement.Vertical arrangement, Alignment.Horizontal alignment, Composer composer, int changed) {
        return ColumnKt.columnMeasurePolicy(arrangement, alignment, composer, changed);
    }
    /** align as SettingsScreenContent calls it for its scrolling outer node: the sections one under the other. */
    public static ComposeSlot createBox(Arrangement.Vertical arrangement, Alignment.Horizontal alignment, Composer composer, int changed) {
        return new ComposeSlot(align(arrangement, alignment, composer, changed));
    }
    /** align under the name NotificationSettingsContent calls. */
    public static MeasurePolicy measurePolicy(Arrangement.Vertical arrangement, Alignment.Horizontal alignment, Composer composer, int changed) {
        return align(arrangement, alignment, composer, changed);
    }
}
