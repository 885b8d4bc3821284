/*
 * Keeps a scroll offset that follows a target rectangle inside a viewport along one orientation.
 * updateLayout sets the scroll range and shifts anchorOffset just enough to reveal the rectangle
 * when its position changed since the last call. It then clamps the offset into range and records
 * keyIndex.
 */
package unnamed;

public final class SizeOffsetController {
    public static final CacheAdapter DefaultSpringSpec = TextRangeFactory.saverOf(new ScopeUpdateNoop((byte) 2), new GzStaging((byte) 13));
    public final MutableFloatCell anchorOffset;
    public final MutableFloatCell scrollRange;
    public final NavController itemIndex;
    public BoundsResult lastLayout;
    public long lastTimestamp;
    public final MutableLiveData pointerState;

    public SizeOffsetController(Orientation orientation, float keyOffset) {
        this.anchorOffset = new MutableFloatCell(keyOffset);
        this.scrollRange = new MutableFloatCell(0.0f);
        this.itemIndex = new NavController(0);
        this.lastLayout = BoundsResult.ZERO;
        this.lastTimestamp = TextRange.Zero;
        this.pointerState = new MutableLiveData(orientation, SelectionAdjustments.structural);
    }

    public final void updateLayout(Orientation orientation, BoundsResult layout, int keyIndex, int layoutHeight) {
        // keyIndex serves as the visible size here: with layoutHeight 500 and keyIndex 200,
        // offsets run from 0 to 300.
        float maxOffset = layoutHeight - keyIndex;
        this.scrollRange.setFloatValue(maxOffset);
        float left = layout.left;
        float top = layout.top;
        BoundsResult lastLayout = this.lastLayout;
        float lastLeft = lastLayout.left;
        float delta = 0.0f;

        MutableFloatCell anchorOffset = this.anchorOffset;
        // Only a moved rectangle shifts the offset; an unchanged left and top skip straight to
        // clamping.
        if (left != lastLeft || top != lastLayout.top) {
            float end = orientation == Orientation.Vertical ? layout.bottom : layout.right;
            float start = orientation == Orientation.Vertical ? top : left;

            float size = (float) keyIndex;
            float visibleEnd = anchorOffset.getFloatValue() + size;
            // An end past the visible end scrolls forward by the overshoot. A start before the
            // offset scrolls back to that start, unless the span exceeds the visible size, in
            // which case the end is aligned. For example, offset 100, size 200 and a rectangle
            // spanning 350 to 380 give delta 80 and offset 180.
            if (!(end > visibleEnd)) {
                if (start < anchorOffset.getFloatValue()) {
                    float span = end - start;
                    if (span > size) {
                        delta = end - visibleEnd;
                    } else if (span <= size) {
                        delta = start - anchorOffset.getFloatValue();
                    }
                }
            } else {
                delta = end - visibleEnd;
            }
            anchorOffset.setFloatValue(anchorOffset.getFloatValue() + delta);
            this.lastLayout = layout;
        }
        // Clamping runs on every call because the range can shrink even when the rectangle has not
        // moved.
        anchorOffset.setFloatValue(FlowCollector.coerceIn(anchorOffset.getFloatValue(), 0.0f, maxOffset));
        this.itemIndex.setIntValue(keyIndex);
    }
}
