/*
 * Layout, draw and semantics node that sizes an AsyncPainter, scales it by contentScale, places it
 * by alignment and draws it. modifyConstraints turns incoming constraints into ones fitted to the
 * painter's intrinsic size through computeScaledSize; measure and all four intrinsic queries route
 * through it. draw recomputes the scaled size for the actual draw area, aligns it, optionally
 * clips, then draws the child on top. Every measurement reports its constraints to
 * constraintsListener when one is set. The attach, detach and reset hooks pass lifecycle events
 * and the coroutine scope on to the painter.
 */
package unnamed;

import java.lang.invoke.VarHandle;

public final class ScaledPainterModifier extends LayoutModifier implements DrawModifier, IntrinsicMeasurable, MeasureModifier {
    public AsyncPainter painter;
    public boolean clipEnabled;
    public String contentDescription;
    public LongCombiner contentScale;
    public BiasAlignment alignment;
    public float alpha;
    /**
     * Optional; when non-null it receives every constraints value seen by measure and the
     * intrinsic queries.
     */
    public RateLimitedFlow constraintsListener;

    @Override
    public final int maxIntrinsicHeight(Measurable measurable, IntrinsicMeasureScope measureScope, int i) {
        long constraints = ConstraintMath.createConstraints(0, i, 0, 0, 13);
        RateLimitedFlow rateLimitedFlow = this.constraintsListener;
        if (rateLimitedFlow != null) {
            rateLimitedFlow.updateTime(constraints);
        }
        // The long constant checked here is the same one computeScaledSize and modifyConstraints
        // test. On a match, the painter contributes nothing and the child's answer is returned as
        // is. Otherwise the result is at least the fitted minimum height, so the painter can make
        // the node taller than the child reports.
        if (this.painter.getIntrinsicSize() != 9205357640488583168L) {
            long modified = modifyConstraints(constraints);
            int intrinsic = measureScope.maxHeightFor(i);
            return Math.max(ConstraintsUtils.getMinHeight(modified), intrinsic);
        }
        return measureScope.maxHeightFor(i);
    }

    @Override
    public final boolean isSizeFixed() {
        return false;
    }

    @Override
    public final void onAttach() {
        AsyncPainter painter = this.painter;
        painter.scope = getCoroutineScope();
        painter.onRemembered();
    }

    @Override
    public final void onDetach() {
        this.painter.onForgotten();
    }

    @Override
    public final void onReset() {
        this.painter.setState(null);
    }

    @Override
    public final void draw(ComposeAction contentDrawer) {
        DrawScopeState drawScope = contentDrawer.drawScope;
        // The scaled size is computed from the draw area. It and the draw area are each rounded to
        // ints and packed width-high and height-low for align, which returns the offset packed the
        // same way; for example, a width of 99.6 rounds to 100.
        long scaledSize = computeScaledSize(drawScope.getSize());
        BiasAlignment alignment = this.alignment;
        int i = IntSizeHelper.initMarker;
        int roundedWidth = MathHelper.roundToInt(SizeHelper.width(scaledSize));
        // Masking with 0xffffffff keeps a negative height from spilling into the width half of the
        // packed long.
        long srcIntSize = MathHelper.roundToInt(SizeHelper.height(scaledSize)) & 0xffffffffL | (long) roundedWidth << 32;
        long drawSize = drawScope.getSize();
        long offset = alignment.align(srcIntSize, (long) MathHelper.roundToInt(SizeHelper.width(drawSize)) << 32 | MathHelper.roundToInt(SizeHelper.height(drawSize)) & 0xffffffffL, contentDrawer.getLayoutDirection());
        int x = (int) (offset >> 32);
        int y = (int) (offset & 4294967295L);
        KeyRegistration keyRegistration = drawScope.drawContext;
        long savedSize = keyRegistration.getSize();
        // The canvas is saved before clipping and translating, so the restore below undoes both
        // before drawContent draws the child.
        keyRegistration.getCanvas().save();
        try {
            Codec transform = (Codec) keyRegistration.transform;
            if (this.clipEnabled) {
                // The clip covers the draw context's full size, read back from packed float bits,
                // so a scaled image larger than the node is cut at its bounds.
                transform.clipRect(0.0f, 0.0f, Float.intBitsToFloat((int) (((KeyRegistration) transform.context).getSize() >> 32)), Float.intBitsToFloat((int) (((KeyRegistration) transform.context).getSize() & 4294967295L)), 1);
            }
            transform.translate(x, y);
            this.painter.draw(contentDrawer, scaledSize, this.alpha, null);
        } catch (Throwable th) {
            Composables.restoreDrawState(keyRegistration, savedSize);
            throw th;
        }
        keyRegistration.getCanvas().restore();
        keyRegistration.setSize(savedSize);
        // The child content is drawn after the painter, so it appears on top of it.
        contentDrawer.drawContent();
    }

    public final long computeScaledSize(long srcSize) {
        // An empty source size returns 0 immediately, with no scaling work.
        if (SizeHelper.isEmpty(srcSize)) {
            return 0L;
        }
        long intrinsicSize = this.painter.getIntrinsicSize();
        // An infinite or NaN intrinsic dimension is replaced by the source's. For example,
        // intrinsic NaN by 40 with a 300 by 200 source becomes 300 by 40. If contentScale then
        // returns an infinite or NaN factor on either axis, the unscaled source size is returned.
        if (intrinsicSize != 9205357640488583168L) {
            float width = SizeHelper.width(intrinsicSize);
            if (Float.isInfinite(width) || Float.isNaN(width)) {
                width = SizeHelper.width(srcSize);
            }
            float height = SizeHelper.height(intrinsicSize);
            if (Float.isInfinite(height) || Float.isNaN(height)) {
                height = SizeHelper.height(srcSize);
            }
            long packedSize = ComposeUtilsKt.packFloatPair(width, height);
            long scale = this.contentScale.combine(packedSize, srcSize);
            float scaleX = Float.intBitsToFloat((int) (scale >> 32));
            if (!Float.isInfinite(scaleX) && !Float.isNaN(scaleX)) {
                float scaleY = Float.intBitsToFloat((int) (scale & 4294967295L));
                if (!Float.isInfinite(scaleY) && !Float.isNaN(scaleY)) {
                    return Lists.timesScale(packedSize, scale);
                }
            }
        }
        return srcSize;
    }

    /**
     * Constraints fixed on both axes pass through untouched.
     */
    public final long modifyConstraints(long constraints) {
        float width;
        boolean fixedWidth = ConstraintsUtils.hasFixedWidth(constraints);
        boolean fixedHeight = ConstraintsUtils.hasFixedHeight(constraints);
        if (fixedWidth && fixedHeight) {
            return constraints;
        }
        boolean bounded = ConstraintsUtils.hasBoundedWidth(constraints) && ConstraintsUtils.hasBoundedHeight(constraints);
        long intrinsicSize = this.painter.getIntrinsicSize();
        // Without an intrinsic size, bounded constraints are copied using their maximum width and
        // height, but only once the painter state holds a painter; all other cases pass through
        // unchanged.
        if (intrinsicSize == 9205357640488583168L) {
            return (!bounded || ((PainterState) this.painter.stateHolder.current.getValue()).getPainter() == null) ? constraints : ConstraintsUtils.copy(constraints, ConstraintsUtils.getMaxWidth(constraints), 0, ConstraintsUtils.getMaxHeight(constraints), 0, 10);
        }
        float height;
        // When unbounded, or when neither axis is fixed, the target is the intrinsic size clamped
        // per axis into min to max, with infinite or NaN falling back to the minimum. For example,
        // intrinsic 500 by 300 within widths 0 to 400 gives 400 by 300. Bounded with exactly one
        // fixed axis uses the maxima instead.
        if (!bounded || (!fixedWidth && !fixedHeight)) {
            float intrinsicWidth = SizeHelper.width(intrinsicSize);
            height = SizeHelper.height(intrinsicSize);
            if (Float.isInfinite(intrinsicWidth) || Float.isNaN(intrinsicWidth)) {
                width = ConstraintsUtils.getMinWidth(constraints);
            } else {
                int i = IntSizeHelper.initMarker;
                width = FlowCollector.coerceIn(intrinsicWidth, ConstraintsUtils.getMinWidth(constraints), ConstraintsUtils.getMaxWidth(constraints));
            }
            if (Float.isInfinite(height) || Float.isNaN(height)) {
                height = ConstraintsUtils.getMinHeight(constraints);
            } else {
                int i2 = IntSizeHelper.initMarker;
                height = FlowCollector.coerceIn(height, ConstraintsUtils.getMinHeight(constraints), ConstraintsUtils.getMaxHeight(constraints));
            }
        } else {
            width = ConstraintsUtils.getMaxWidth(constraints);
            height = ConstraintsUtils.getMaxHeight(constraints);
        }
        // The scaled target is rounded and passed through constrainWidth and constrainHeight
        // against the original constraints before they are copied.
        long scaledSize = computeScaledSize(ComposeUtilsKt.packFloatPair(width, height));
        float scaledWidth = SizeHelper.width(scaledSize);
        float scaledHeight = SizeHelper.height(scaledSize);
        return ConstraintsUtils.copy(constraints, ConstraintMath.constrainWidth(MathHelper.roundToInt(scaledWidth), constraints), 0, ConstraintMath.constrainHeight(MathHelper.roundToInt(scaledHeight), constraints), 0, 10);
    }

    @Override
    public final int minIntrinsicWidth(Measurable measurable, IntrinsicMeasureScope measureScope, int i) {
        long constraints = ConstraintMath.createConstraints(0, 0, 0, i, 7);
        RateLimitedFlow rateLimitedFlow = this.constraintsListener;
        if (rateLimitedFlow != null) {
            rateLimitedFlow.updateTime(constraints);
        }
        if (this.painter.getIntrinsicSize() != 9205357640488583168L) {
            long modified = modifyConstraints(constraints);
            int intrinsic = measureScope.minWidthFor(i);
            return Math.max(ConstraintsUtils.getMinWidth(modified), intrinsic);
        }
        return measureScope.minWidthFor(i);
    }

    @Override
    public final int maxIntrinsicWidth(Measurable measurable, IntrinsicMeasureScope measureScope, int i) {
        long constraints = ConstraintMath.createConstraints(0, 0, 0, i, 7);
        RateLimitedFlow rateLimitedFlow = this.constraintsListener;
        if (rateLimitedFlow != null) {
            rateLimitedFlow.updateTime(constraints);
        }
        if (this.painter.getIntrinsicSize() != 9205357640488583168L) {
            long modified = modifyConstraints(constraints);
            int intrinsic = measureScope.maxWidthFor(i);
            return Math.max(ConstraintsUtils.getMinWidth(modified), intrinsic);
        }
        return measureScope.maxWidthFor(i);
    }

    @Override
    public final MeasureResult measure(LayoutScope measureScope, IntrinsicMeasureScope measurable, long constraints) {
        RateLimitedFlow rateLimitedFlow = this.constraintsListener;
        if (rateLimitedFlow != null) {
            rateLimitedFlow.updateTime(constraints);
        }
        // The child is measured with the fitted constraints, and the layout takes the child's own
        // size; SeekCommand holds the placeable for placement.
        Placeable placeable = measurable.measureWith(modifyConstraints(constraints));
        int i = placeable.width;
        int i2 = placeable.height;
        SeekCommand seekCommand = new SeekCommand((byte) 0);
        seekCommand.placeable = placeable;
        VarHandle.storeStoreFence();
        return measureScope.layout(i, i2, Alignment.emptyLines, seekCommand);
    }

    @Override
    public final int minIntrinsicHeight(Measurable measurable, IntrinsicMeasureScope measureScope, int i) {
        long constraints = ConstraintMath.createConstraints(0, i, 0, 0, 13);
        RateLimitedFlow rateLimitedFlow = this.constraintsListener;
        if (rateLimitedFlow != null) {
            rateLimitedFlow.updateTime(constraints);
        }
        if (this.painter.getIntrinsicSize() != 9205357640488583168L) {
            long modified = modifyConstraints(constraints);
            int intrinsic = measureScope.minHeightFor(i);
            return Math.max(ConstraintsUtils.getMinHeight(modified), intrinsic);
        }
        return measureScope.minHeightFor(i);
    }

    @Override
    public final void applySemantics(DrawContext drawContext) {
        // Semantics are set only when a description exists, and the role is set together with it.
        if (this.contentDescription != null) {
            SemanticsHelper.setContentDescription(drawContext, this.contentDescription);
            SemanticsHelper.setRole(drawContext, 5);
        }
    }
}
