/*
 * Places a row of items with a fixed gap and then shifts the whole group for alignment. arrange
 * packs items from the left (from the right for right-to-left), shrinking gaps and clamping
 * positions so items stay within totalSize. It then measures the leftover space and adds one
 * common offset to every position.
 */
package unnamed;

public final class SpacedAlignedArrangement implements Arrangement, HorizontalArrangement {
    public final float cachedSpacing;
    public final float spacing;
    public final Logger alignment;

    public SpacedAlignedArrangement(float spacing, Logger alignment) {
        this.spacing = spacing;
        this.alignment = alignment;
        float f = spacing;
        this.cachedSpacing = f;
    }

    @Override
    public float getSpacing() {
        return cachedSpacing;
    }

    @Override
    public void arrange(Density density, int totalSize, int[] sizes, LayoutDirection layoutDirection, int[] outPositions) {
        if (sizes.length == 0) {
            return;
        }
        int spacingPx = density.roundToPx(this.spacing);
        boolean rtlList = layoutDirection == LayoutDirection.Rtl;
        int i = 0;
        int remaining;
        if (rtlList) {
            // Items are placed backwards from the end of the available space
            int currentOffset = totalSize;
            int lastEmptySize = 0;
            for (int size : sizes) {
                outPositions[i] = Math.max(0, currentOffset - size);
                lastEmptySize = Math.min(spacingPx, outPositions[i]);
                currentOffset = outPositions[i] - lastEmptySize;
                i++;
            }
            // Here remaining is the start of the last placed item. In the same example
            // right-to-left, the positions are 80 and 40, so remaining is 40.
            remaining = currentOffset + lastEmptySize;
        } else {
            int currentOffset = 0;
            int lastEmptySize = 0;
            for (int size : sizes) {
                // Clamping keeps each item inside totalSize, and gaps shrink to whatever room is
                // left. Example: totalSize 100, sizes [20, 30] and spacing 10 px give positions 0
                // and 30, so the last item ends at 60.
                outPositions[i] = Math.min(currentOffset, totalSize - size);
                int emptySize = Math.min(spacingPx, (totalSize - outPositions[i]) - size);
                currentOffset = outPositions[i] + size + emptySize;
                lastEmptySize = emptySize;
                i++;
            }
            // The trailing gap is subtracted, so remaining is the free space after the last item's
            // end: 100 - 60 = 40 in the example.
            remaining = totalSize - (currentOffset - lastEmptySize);
        }
        if (remaining <= 0) {
            return;
        }
        int offset;
        // Alignment kind 1 moves the group by the whole remaining space in left-to-right and by
        // none in right-to-left; any other kind does the reverse. With remaining 40 the offset is
        // 40 or 0.
        switch (this.alignment.kind) {
            default:
                offset = Math.round((1.0f + (layoutDirection != LayoutDirection.Ltr ? 1.0f : -1.0f)) * (remaining / 2.0f));
                break;
            case 1:
                offset = Math.round((1.0f + (layoutDirection == LayoutDirection.Ltr ? 1.0f : -1.0f)) * (remaining / 2.0f));
                break;
        }
        if (rtlList) {
            // Right-to-left packing already sits at the right edge, so subtracting remaining turns
            // the offset into a leftward shift. 40 - 40 = 0 keeps the group there, while 0 - 40
            // moves it to the left edge.
            offset -= remaining;
        }
        if (offset == 0) {
            return;
        }
        int length = outPositions.length;
        for (int j = 0; j < length; j++) {
            outPositions[j] += offset;
        }
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SpacedAlignedArrangement)) {
            return false;
        }
        return FloatUtils.isEqual(spacing, ((SpacedAlignedArrangement) other).spacing) && alignment.equals(((SpacedAlignedArrangement) other).alignment);
    }

    @Override
    public int hashCode() {
        return (Float.hashCode(spacing) * 31 + 1231) * 31 + alignment.hashCode();
    }

    @Override
    public void arrangeLtr(Density density, int totalSize, int[] sizes, int[] outPositions) {
        arrange(density, totalSize, sizes, LayoutDirection.Ltr, outPositions);
    }

    @Override
    public String toString() {
        return "Arrangement#spacedAligned(" + FloatUtils.formatDp(spacing) + ", " + ((Object) alignment) + ')';
    }
}
