/*
 * Pads its child by the difference between consumedInsets and baseInsets on each side, reading
 * left and right in the current layout direction. consumeInsets merges incoming insets with offset
 * through ConstraintMerger.combine. updateConsumedInsets lets the superclass update first and then
 * invalidates this node, so measure runs again with the new values.
 */
package unnamed;

import java.lang.invoke.VarHandle;

public class PaddingOffsetModifier extends ConsumedInsetsProvider implements IntrinsicMeasurable {
    public IntrinsicMeasurer offset;

    public PaddingOffsetModifier(IntrinsicMeasurer intrinsicMeasurer) {
        this.offset = intrinsicMeasurer;
    }

    @Override
    public final IntrinsicMeasurer consumeInsets(IntrinsicMeasurer intrinsicMeasurer) {
        return ConstraintMerger.combine(intrinsicMeasurer, this.offset);
    }

    @Override
    public final void updateConsumedInsets() {
        super.updateConsumedInsets();
        ComposeHelpers.invalidate(this);
    }

    @Override
    public final MeasureResult measure(LayoutScope layoutScope, IntrinsicMeasureScope intrinsicMeasureScope, long j) {
        // Each side is consumed minus base: consumed left 24 with base left 8 gives left 16. A
        // base larger than consumed yields a negative value.
        int left = this.consumedInsets.getLeft(layoutScope, layoutScope.getLayoutDirection()) - this.baseInsets.getLeft(layoutScope, layoutScope.getLayoutDirection());
        int top = this.consumedInsets.getTop(layoutScope) - this.baseInsets.getTop(layoutScope);
        int right = this.consumedInsets.getRight(layoutScope, layoutScope.getLayoutDirection()) - this.baseInsets.getRight(layoutScope, layoutScope.getLayoutDirection());
        int bottom = this.consumedInsets.getBottom(layoutScope) - this.baseInsets.getBottom(layoutScope);
        int horizontal = right + left;
        int vertical = bottom + top;
        // The child is measured with the constraints shrunk by both totals. The child's f and g
        // plus those totals are then clamped back into the original constraints j.
        Placeable placeableE = intrinsicMeasureScope.e(ConstraintMath.offset(j, -horizontal, -vertical));
        int width = ConstraintMath.constrainWidth(placeableE.f + horizontal, j);
        int height = ConstraintMath.constrainHeight(placeableE.g + vertical, j);
        PaddingPlaceable paddingPlaceable = new PaddingPlaceable((byte) 0);
        paddingPlaceable.placeable = placeableE;
        paddingPlaceable.x = left;
        paddingPlaceable.y = top;
        // The fence keeps the field writes ahead of handing paddingPlaceable to layout.
        VarHandle.storeStoreFence();
        return layoutScope.layout(width, height, Alignment.f, paddingPlaceable);
    }
}
