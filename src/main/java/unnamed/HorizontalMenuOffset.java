/*
 * Computes a popup menu's horizontal position from its anchor's bounds. It takes an alignment
 * point on the anchor, subtracts the matching alignment point on the menu, and adds a fixed offset
 * whose sign flips in right-to-left layouts. Instances are value objects, compared and hashed on
 * both alignments and the offset.
 */
package unnamed;

public final class HorizontalMenuOffset implements MenuPositionProvider {
    public final HorizontalBias menuAlignment;
    public final HorizontalBias anchorAlignment;
    public final int offset;

    public HorizontalMenuOffset(HorizontalBias menuAlignment, HorizontalBias anchorAlignment, int offset) {
        this.menuAlignment = menuAlignment;
        this.anchorAlignment = anchorAlignment;
        this.offset = offset;
    }

    @Override
    public int calculatePosition(AnchorBounds anchorInfo, long windowSize, int menuWidth, LayoutDirection layoutDirection) {
        int anchorXOffset = anchorAlignment.align(0, anchorInfo.width(), layoutDirection);
        int menuXOffset = -menuAlignment.align(0, menuWidth, layoutDirection);
        // Example: the anchor's left is 100 and its point is 40, the menu's point is 120, and the
        // offset is 8. In Ltr this gives 100 + 40 - 120 + 8 = 28; in Rtl the offset counts as -8,
        // giving 12.
        int offsetMultiplier = layoutDirection == LayoutDirection.Ltr ? offset : -offset;
        return anchorInfo.left + anchorXOffset + menuXOffset + offsetMultiplier;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof HorizontalMenuOffset)) return false;
        HorizontalMenuOffset o = (HorizontalMenuOffset) other;
        return menuAlignment.equals(o.menuAlignment) &&
                anchorAlignment.equals(o.anchorAlignment) &&
                offset == o.offset;
    }

    @Override
    public int hashCode() {
        // The hash reads the two alignments' bias floats directly, so alignments that are equal
        // must carry equal biases for hashing to agree with equals.
        int result = Float.hashCode(menuAlignment.bias) * 31;
        result = CommonHelpers.combineHash(anchorAlignment.bias, result, 31);
        return Integer.hashCode(offset) + result;
    }

    @Override
    public String toString() {
        return "Horizontal(menuAlignment=" + menuAlignment +
                ", anchorAlignment=" + anchorAlignment +
                ", offset=" + offset + ")";
    }
}
