/*
 * Name the decompiled DiscoverFiltersContent gives the font weight of its title (SemiBold).
 */
package unnamed;

import androidx.compose.ui.text.font.FontWeight;

public final class FontWeights {
    private FontWeights() {}

    public static final FontWeight titleWeight = FontWeight.Companion.getSemiBold();
    /** RequestSheetContent's card title. */
    public static final FontWeight bold = FontWeight.Companion.getBold();

    /** AccountSummaryContent's weight of the requester's name. */
    public static final FontWeight emphasized = FontWeight.Companion.getSemiBold();
    public static final FontWeight EMPHASIZED = emphasized;
}
