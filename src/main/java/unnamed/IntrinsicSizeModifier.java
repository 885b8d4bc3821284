/*
 * A layout modifier node that gives its content an intrinsic width. second chooses
 * IntrinsicSize.Min or the maximum intrinsic width, and both width queries report that same
 * choice, while height queries pass straight through to the scope. measure fixes the child's width
 * to that value and, when firstChild is true, also merges in the incoming constraints.
 */
package unnamed;

import java.lang.invoke.VarHandle;

public final class IntrinsicSizeModifier extends ModifierNode implements IntrinsicMeasurable {
    public boolean firstChild;
    public IntrinsicSize second;

    @Override // unnamed.IntrinsicMeasurable
    public final int minIntrinsicHeight(Measurable measurable, IntrinsicMeasureScope intrinsicMeasureScope, int width) {
        return intrinsicMeasureScope.minIntrinsicHeight(width);
    }

    @Override // unnamed.IntrinsicMeasurable
    public final int minIntrinsicWidth(Measurable measurable, IntrinsicMeasureScope intrinsicMeasureScope, int height) {
        // Min and max width queries return the same value, so a parent sees one width either way.
        return this.second == IntrinsicSize.Min ? intrinsicMeasureScope.minIntrinsicWidth(height) : intrinsicMeasureScope.maxIntrinsicWidth(height);
    }

    @Override // unnamed.IntrinsicMeasurable
    public final MeasureResult measure(LayoutScope layoutScope, IntrinsicMeasureScope intrinsicMeasureScope, long j) {
        // The intrinsic width is asked for at the maximum height of the incoming constraints.
        int width = this.second == IntrinsicSize.Min ? intrinsicMeasureScope.minIntrinsicWidth(DensityUtils.maxHeight(j)) : intrinsicMeasureScope.maxIntrinsicWidth(DensityUtils.maxHeight(j));
        // A negative intrinsic width is clamped to 0 before the constraints are built.
        int i = width >= 0 ? width : 0;
        if (!(i >= 0)) {
            Preconditions.fail("width must be >= 0");
        }
        // Passes i for both width arguments and 0 and Integer.MAX_VALUE for the height arguments.
        // For example, width 120 gives 120, 120, 0, Integer.MAX_VALUE.
        long h = ConstraintMath.createConstraints(i, i, 0, Integer.MAX_VALUE);
        // When firstChild is false, the incoming constraints j are not used to measure the child.
        Placeable e = intrinsicMeasureScope.measure(this.firstChild ? ConstraintMath.constrain(j, h) : h);
        int i2 = e.width;
        int i3 = e.height;
        FrameWrapper frameWrapper = new FrameWrapper((byte) 8);
        frameWrapper.target = e;
        // The fence orders the write of target before the wrapper is handed to layout, which is
        // sized to the measured width and height.
        VarHandle.storeStoreFence();
        return layoutScope.layout(i2, i3, Alignment.NONE, frameWrapper);
    }

    @Override // unnamed.IntrinsicMeasurable
    public final int maxIntrinsicWidth(Measurable measurable, IntrinsicMeasureScope intrinsicMeasureScope, int height) {
        return this.second == IntrinsicSize.Min ? intrinsicMeasureScope.minIntrinsicWidth(height) : intrinsicMeasureScope.maxIntrinsicWidth(height);
    }

    @Override // unnamed.IntrinsicMeasurable
    public final int maxIntrinsicHeight(Measurable measurable, IntrinsicMeasureScope intrinsicMeasureScope, int width) {
        return intrinsicMeasureScope.maxIntrinsicHeight(width);
    }
}
