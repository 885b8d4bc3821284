/*
 * Declares the drawing operations of a draw scope and static helpers that fill in default
 * arguments. Each bit set in defaults makes a helper use the default value instead of the caller's
 * argument. Offsets, sizes and centers are packed longs, and size and center come from the draw
 * context.
 */
package unnamed;

public interface DrawScopeExtensions extends DensityProvider {
    static void drawPathColorDefault(DrawScopeExtensions scope, PathData path, long color, float alpha, DrawStyle style,
            int defaults) {
        // Bit 4 forces alpha to 1.0 and bit 8 forces a fill style.
        scope.drawPathColor(path, color, (defaults & 4) != 0 ? 1.0F : alpha, (defaults & 8) != 0 ? FillStyle.INSTANCE : style);
    }

    static void drawRoundRectBrushDefault(NodeDrawScope scope, FillSource source, long topLeft, long size,
            long cornerRadius, DrawStyle style, int defaults) {
        // Bit 2 puts the origin at 0. Bit 4 sizes the rectangle to the canvas minus that offset,
        // and alpha is always 1.0.
        long offset = (defaults & 2) != 0 ? 0L : topLeft;
        scope.drawRoundRectBrush(source, offset,
                (defaults & 4) != 0 ? sizeDifference(scope.canvasScope.getSize(), offset) : size, cornerRadius, 1.0F,
                (defaults & 0x20) != 0 ? FillStyle.INSTANCE : style);
    }

    // Both values pack two floats (high and low 32 bits); the result packs the component-wise difference.
    static long sizeDifference(long size, long offset) {
        // For example, size 100 × 50 minus offset 10 × 5 packs 90 in the high half and 45 in the
        // low half.
        float width = Float.intBitsToFloat((int) (size >> 32)) - Float.intBitsToFloat((int) (offset >> 32));
        float height = Float.intBitsToFloat((int) (size & 0xffffffffL)) - Float.intBitsToFloat((int) (offset & 0xffffffffL));
        return (long) Float.floatToRawIntBits(width) << 32 | Float.floatToRawIntBits(height) & 0xffffffffL;
    }

    static void drawImageDefault(DrawScopeExtensions scope, BitmapWrapper image, long size, long targetSize, float alpha,
            TintFilter filter, int quality, int defaults) {
        // The offset is always 0. Bit 0x10 reuses size as the target size, bit 0x20 forces alpha
        // 1.0, and bit 0x200 forces quality 1.
        scope.drawImage(image, 0L, size, (defaults & 0x10) != 0 ? size : targetSize, (defaults & 0x20) != 0 ? 1.0F : alpha,
                filter, (defaults & 0x200) != 0 ? 1 : quality);
    }

    static void drawRoundRectColorDefault(DrawScopeExtensions scope, long color, long topLeft, long size,
            long cornerRadius, DrawStyle style, int defaults) {
        // Only the top-left has a default (0 under bit 2); size, radius and style are passed
        // through.
        scope.drawRoundRectColor(color, (defaults & 2) != 0 ? 0L : topLeft, size, cornerRadius, style);
    }

    static void drawRectBrushDefault(DrawScopeExtensions scope, PaintSource source, long topLeft, long size, float alpha,
            DrawStyle style, TintFilter filter, int blendMode, int defaults) {
        long offset = (defaults & 2) != 0 ? 0L : topLeft;
        // This works like the round-rect brush helper, but the size comes from getSize and extra
        // bits default alpha (8), style (0x10), filter to null (0x20) and blend mode to 3 (0x40).
        scope.drawRectBrush(source, offset, (defaults & 4) != 0 ? sizeDifference(scope.getSize(), offset) : size,
                (defaults & 8) != 0 ? 1.0F : alpha, (defaults & 0x10) != 0 ? FillStyle.INSTANCE : style,
                (defaults & 0x20) != 0 ? null : filter, (defaults & 0x40) != 0 ? 3 : blendMode);
    }

    static void drawPathDefault(DrawScopeExtensions scope, PathData path, PaintSource source, float alpha,
            DrawStyle style, int defaults) {
        // The blend mode is 3 when bit 0x20 is set and 0 otherwise, because no caller value is
        // taken.
        scope.drawPath(path, source, (defaults & 4) != 0 ? 1.0F : alpha, (defaults & 8) != 0 ? FillStyle.INSTANCE : style,
                (defaults & 0x20) != 0 ? 3 : 0);
    }

    static void drawCircleDefault(DrawScopeExtensions scope, long color, float radius, long center, int defaults) {
        // Bit 4 replaces the center with the scope's own center.
        scope.drawCircle(radius, color, (defaults & 4) != 0 ? scope.getCenter() : center);
    }

    static void drawArcDefault(DrawScopeExtensions scope, long color, float startAngle, float sweepAngle, long topLeft,
            long size, float alpha, DrawStyle style, int defaults) {
        // Only alpha has a default, forced to 1.0 by bit 0x40.
        scope.drawArc(color, startAngle, sweepAngle, topLeft, size, (defaults & 0x40) != 0 ? 1.0F : alpha, style);
    }

    static void drawImageRectDefault(DrawScopeExtensions scope, BitmapWrapper image, TintFilter filter, int defaults) {
        scope.drawImageRect(image, (defaults & 0x10) != 0 ? null : filter);
    }

    static void drawRectColorDefault(DrawScopeExtensions scope, long color, long size, float alpha, int blendMode,
            int defaults) {
        // The top-left is always 0. Bit 4 fills the whole scope size.
        scope.drawRectColor(color, 0L, (defaults & 4) != 0 ? sizeDifference(scope.getSize(), 0L) : size,
                (defaults & 8) != 0 ? 1.0F : alpha, (defaults & 0x40) != 0 ? 3 : blendMode);
    }

    void drawRoundRectColor(long color, long topLeft, long size, long cornerRadius, DrawStyle style);

    void drawShape(DrawShape shape, float alpha, long color);

    DrawContext getDrawContext();

    void drawArc(long color, float startAngle, float sweepAngle, long topLeft, long size, float alpha, DrawStyle style);

    void drawImage(BitmapWrapper image, long offset, long size, long targetSize, float alpha, TintFilter filter, int quality);

    void drawImageRect(BitmapWrapper image, TintFilter filter);

    LayoutDirection getLayoutDirection();

    void drawPath(PathData path, PaintSource source, float alpha, DrawStyle style, int blendMode);

    void drawPathColor(PathData path, long color, float alpha, DrawStyle style);

    void drawLine(long color, long start, long end, float strokeWidth);

    void drawRectColor(long color, long topLeft, long size, float alpha, int blendMode);

    void drawCircle(float radius, long color, long center);

    void drawRectBrush(PaintSource source, long topLeft, long size, float alpha, DrawStyle style, TintFilter filter,
            int blendMode);

    /**
     * The center is derived from the draw context size on every call, so it follows size changes.
     */
    default long getCenter() {
        return ComposeUtils.sizeCenter(getDrawContext().getSize());
    }

    default long getSize() {
        return getDrawContext().getSize();
    }

}
