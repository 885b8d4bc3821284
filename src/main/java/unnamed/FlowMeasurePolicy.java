/*
 * Measures a row with five optional slots and reports its intrinsic sizes. The slot list holds
 * top, bottom, middle, leading and trailing child lists at indices 0 to 4, and only the first
 * child of each is used. measure() estimates whether the text area is tall, measures leading,
 * trailing, top, middle and bottom in that order, and shrinks each child's constraints by the
 * space already taken. It then counts text lines, picks a vertical padding of 8 or 12 per side,
 * and passes every placeable and padding to the scope's layout call in a LayoutInfo. The four
 * intrinsic methods share two helpers that take the child intrinsic to read, one for the two width
 * queries and one for the two height queries.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.List;

public final class FlowMeasurePolicy implements MeasurePolicy {
    @Override
    public final MeasureResult measure(LayoutScope scope, List measurables, long constraints) {
        ArrayList slots = (ArrayList) measurables;
        List topMeasurables = (List) slots.get(0);
        List bottomMeasurables = (List) slots.get(1);
        List middleMeasurables = (List) slots.get(2);
        List leadingMeasurables = (List) slots.get(3);
        List trailingMeasurables = (List) slots.get(4);
        // Mask 10 leaves the maximum width and height taken from the incoming constraints and sets
        // both minimums to 0, so no slot is forced to fill the row.
        long looseConstraints = Constraints.copy$default(constraints, 0, 0, 0, 0, 10);
        // The 32 is the sum of the 16 start and 16 end paddings set on the LayoutInfo below.
        int horizontalPadding = scope.roundToPx(32.0F);
        IntrinsicMeasurable leadingMin = (IntrinsicMeasurable) CollectionsKt.firstOrNull(leadingMeasurables);
        // Minimum intrinsic widths are read only to estimate the text width before anything is
        // measured; the real leading and trailing widths come later from measure().
        int leadingMinWidth = leadingMin != null ? leadingMin.minIntrinsicWidth(Constraints.maxHeight(constraints)) : 0;
        IntrinsicMeasurable trailingMin = (IntrinsicMeasurable) CollectionsKt.firstOrNull(trailingMeasurables);
        int trailingMinWidth = trailingMin != null ? trailingMin.minIntrinsicWidth(Constraints.maxHeight(constraints)) : 0;
        // Example: max width 400, leading 40, trailing 24 and padding 32 leave 400 - 96 = 304; a
        // narrower row gives 0, never a negative width.
        int availableTextWidth = ComposeUtilsKt.subtractNonNegative(
                Constraints.maxWidth(looseConstraints),
                leadingMinWidth + trailingMinWidth + horizontalPadding
        );
        IntrinsicMeasurable middleMin = (IntrinsicMeasurable) CollectionsKt.firstOrNull(middleMeasurables);
        // This is a pre-measure guess: the middle child counts as tall when its minimum height at
        // the estimated text width is more than 30 dp in pixels, and that guess chooses the
        // padding applied to the slot constraints.
        boolean middleIsTall = (middleMin != null ? middleMin.minIntrinsicHeight(availableTextWidth) : 0)
                > scope.toPx(DpConverter.dp(30));
        boolean hasBottomMeasurable = CollectionsKt.firstOrNull(bottomMeasurables) != null;
        boolean hasMiddleMeasurable = CollectionsKt.firstOrNull(middleMeasurables) != null;
        float verticalPadding = 8.0F;
        // The padding is passed negated: the horizontal 32, and twice 12 when both bottom and
        // middle exist or the middle looks tall, otherwise twice 8.
        long slotConstraints = ConstraintsKt.deflate(
                looseConstraints,
                -horizontalPadding,
                -scope.roundToPx((hasBottomMeasurable && hasMiddleMeasurable || middleIsTall ? 12.0F : 8.0F) * 2.0F)
        );
        IntrinsicMeasurable leadingMeasurable = (IntrinsicMeasurable) CollectionsKt.firstOrNull(leadingMeasurables);
        // Leading is measured first against the full slot constraints, and its width then narrows
        // every later slot.
        Placeable leadingPlaceable = leadingMeasurable != null ? leadingMeasurable.measure(slotConstraints) : null;
        int leadingWidth = leadingPlaceable != null ? leadingPlaceable.width : 0;
        IntrinsicMeasurable trailingMeasurable = (IntrinsicMeasurable) CollectionsKt.firstOrNull(trailingMeasurables);
        Placeable trailingPlaceable = trailingMeasurable != null
                ? trailingMeasurable.measure(ConstraintsKt.inset$default(slotConstraints, -leadingWidth, 0, 2))
                : null;
        int sideWidth = leadingWidth + (trailingPlaceable != null ? trailingPlaceable.width : 0);
        IntrinsicMeasurable topMeasurable = (IntrinsicMeasurable) CollectionsKt.firstOrNull(topMeasurables);
        // Top gets the width left after both side slots; its height is then taken out of the space
        // for middle and bottom.
        Placeable topPlaceable = topMeasurable != null
                ? topMeasurable.measure(ConstraintsKt.inset$default(slotConstraints, -sideWidth, 0, 2))
                : null;
        int topHeight = topPlaceable != null ? topPlaceable.height : 0;
        IntrinsicMeasurable middleMeasurable = (IntrinsicMeasurable) CollectionsKt.firstOrNull(middleMeasurables);
        Placeable middlePlaceable = middleMeasurable != null
                ? middleMeasurable.measure(ConstraintsKt.deflate(slotConstraints, -sideWidth, -topHeight))
                : null;
        int stackedHeight = topHeight + (middlePlaceable != null ? middlePlaceable.height : 0);
        // Differing first and last lines mean the middle slot wraps onto several lines
        boolean middleIsMultiline = middlePlaceable != null && middlePlaceable.alignmentLine(VerticalAlignmentLine.TOP)
                != middlePlaceable.alignmentLine(VerticalAlignmentLine.BOTTOM);
        IntrinsicMeasurable bottomMeasurable = (IntrinsicMeasurable) CollectionsKt.firstOrNull(bottomMeasurables);
        Placeable bottomPlaceable = bottomMeasurable != null
                ? bottomMeasurable.measure(ConstraintsKt.deflate(slotConstraints, -sideWidth, -stackedHeight))
                : null;
        boolean hasBottomPlaceable = bottomPlaceable != null;
        boolean hasMiddlePlaceable = middlePlaceable != null;
        // Number of text lines, which selects the vertical padding
        int lineCount;
        // This counts lines from what was actually measured. A middle and a bottom together, or a
        // middle that wraps, give 3; no middle and no bottom give 1, even when top is present;
        // anything else gives 2.
        if (hasBottomPlaceable && hasMiddlePlaceable || middleIsMultiline) {
            lineCount = 3;
        } else if (!hasBottomPlaceable && !hasMiddlePlaceable) {
            lineCount = 1;
        } else {
            lineCount = 2;
        }
        if (lineCount == 3) {
            verticalPadding = 12.0F;
        }
        float totalVerticalPadding = verticalPadding * 2.0F;
        int leadingPlacedWidth = leadingPlaceable != null ? leadingPlaceable.width : 0;
        int trailingPlacedWidth = trailingPlaceable != null ? trailingPlaceable.width : 0;
        int topWidth = topPlaceable != null ? topPlaceable.width : 0;
        int bottomWidth = bottomPlaceable != null ? bottomPlaceable.width : 0;
        int middleWidth = middlePlaceable != null ? middlePlaceable.width : 0;
        // A fixed incoming width is used as it is. Otherwise the width is padding plus the side
        // slots plus the widest text slot, e.g. 32 + 40 + max(120, 80, 200) + 24 = 296.
        int width = Constraints.hasFixedWidth(constraints)
                ? Constraints.maxWidth(constraints)
                : horizontalPadding + leadingPlacedWidth + Math.max(topWidth, Math.max(bottomWidth, middleWidth)) + trailingPlacedWidth;
        // The height comes from ComposeUtilsKt.measureMaxWidth. It receives every slot's height,
        // the line count, both vertical paddings summed and rounded to pixels, and the original
        // constraints.
        int height = ComposeUtilsKt.measureMaxWidth(
                scope,
                leadingPlaceable != null ? leadingPlaceable.height : 0,
                trailingPlaceable != null ? trailingPlaceable.height : 0,
                topPlaceable != null ? topPlaceable.height : 0,
                bottomPlaceable != null ? bottomPlaceable.height : 0,
                middlePlaceable != null ? middlePlaceable.height : 0,
                lineCount,
                scope.roundToPx(totalVerticalPadding),
                constraints
        );
        boolean isThreeLine = lineCount == 3;
        int startPadding = scope.roundToPx(16.0F);
        int endPadding = scope.roundToPx(16.0F);
        int verticalPaddingPx = scope.roundToPx(verticalPadding);
        // LayoutInfo carries everything the placement step needs: placeables, paddings, the
        // three-line flag and the final size.
        LayoutInfo layoutInfo = new LayoutInfo();
        layoutInfo.leadingPlaceable = leadingPlaceable;
        layoutInfo.startPadding = startPadding;
        layoutInfo.isThreeLine = isThreeLine;
        layoutInfo.verticalPadding = verticalPaddingPx;
        layoutInfo.topPlaceable = topPlaceable;
        layoutInfo.bottomPlaceable = bottomPlaceable;
        layoutInfo.middlePlaceable = middlePlaceable;
        layoutInfo.height = height;
        layoutInfo.trailingPlaceable = trailingPlaceable;
        layoutInfo.width = width;
        layoutInfo.endPadding = endPadding;
        // The fence keeps the field writes above from being reordered after the stores that
        // follow, so the LayoutInfo is fully filled before layout() receives it.
        VarHandle.storeStoreFence();
        return scope.layout(width, height, EmptyMap.INSTANCE, layoutInfo);
    }

    @Override
    public final int minIntrinsicWidth(MeasureScope measurables, List measurable, int height) {
        // Both width intrinsics go through intrinsicMaxSize, which sums the slot widths, and both
        // height intrinsics go through intrinsicMinSize, which adds up the line heights. The last
        // argument selects which child intrinsic is read, and the int parameter is forwarded as
        // the constraint.
        return intrinsicMaxSize(
                measurables,
                (ArrayList) measurable,
                height,
                MinWidthIntrinsic.INSTANCE);
    }

    @Override
    public final int maxIntrinsicWidth(MeasureScope measurables, List measurable, int height) {
        return intrinsicMaxSize(
                measurables,
                (ArrayList) measurable,
                height,
                MaxWidthIntrinsic.INSTANCE);
    }

    @Override
    public final int minIntrinsicHeight(MeasureScope measurables, List measurable, int height) {
        return intrinsicMinSize(
                measurables,
                (ArrayList) measurable,
                height,
                MinHeightIntrinsic.INSTANCE);
    }

    @Override
    public final int maxIntrinsicHeight(MeasureScope measurables, List measurable, int height) {
        return intrinsicMinSize(
                measurables,
                (ArrayList) measurable,
                height,
                MaxHeightIntrinsic.INSTANCE);
    }

    public static int intrinsicMaxSize(MeasureScope measurables, ArrayList measurable, int widthConstraint, SuspendFunction2 getIntrinsicSize) {
        List topMeasurables = (List) measurable.get(0);
        List bottomMeasurables = (List) measurable.get(1);
        List middleMeasurables = (List) measurable.get(2);
        List leadingMeasurables = (List) measurable.get(3);
        List trailingMeasurables = (List) measurable.get(4);
        IntrinsicMeasurable leading = (IntrinsicMeasurable) CollectionsKt.firstOrNull(leadingMeasurables);
        // Every slot is queried with the same unreduced constraint; unlike intrinsicMinSize,
        // nothing is subtracted for the sides.
        int leadingSize = leading != null ? ((Number) getIntrinsicSize.invoke(leading, widthConstraint)).intValue() : 0;
        IntrinsicMeasurable trailing = (IntrinsicMeasurable) CollectionsKt.firstOrNull(trailingMeasurables);
        int trailingSize = trailing != null ? ((Number) getIntrinsicSize.invoke(trailing, widthConstraint)).intValue() : 0;
        IntrinsicMeasurable top = (IntrinsicMeasurable) CollectionsKt.firstOrNull(topMeasurables);
        int topSize = top != null ? ((Number) getIntrinsicSize.invoke(top, widthConstraint)).intValue() : 0;
        IntrinsicMeasurable bottom = (IntrinsicMeasurable) CollectionsKt.firstOrNull(bottomMeasurables);
        int bottomSize = bottom != null ? ((Number) getIntrinsicSize.invoke(bottom, widthConstraint)).intValue() : 0;
        IntrinsicMeasurable middle = (IntrinsicMeasurable) CollectionsKt.firstOrNull(middleMeasurables);
        int middleSize = middle != null ? ((Number) getIntrinsicSize.invoke(middle, widthConstraint)).intValue() : 0;
        int horizontalPadding = measurables.roundToPx(32.0F);
        long defaultConstraints = ConstraintsKt.Constraints$default(0, 0, 0, 0, 15);
        if (Constraints.hasFixedWidth(defaultConstraints)) {
            return Constraints.maxWidth(defaultConstraints);
        }
        // The sum mirrors the unfixed-width case of measure(), e.g. 32 + 10 + max(50, 0, 90) + 20
        // = 152.
        return horizontalPadding + leadingSize + Math.max(topSize, Math.max(bottomSize, middleSize)) + trailingSize;
    }

    public static int intrinsicMinSize(MeasureScope measurables, ArrayList measurable, int widthConstraint, SuspendFunction2 getIntrinsicSize) {
        List topMeasurables = (List) measurable.get(0);
        List bottomMeasurables = (List) measurable.get(1);
        List middleMeasurables = (List) measurable.get(2);
        List leadingMeasurables = (List) measurable.get(3);
        List trailingMeasurables = (List) measurable.get(4);
        // The 32 padding comes off the constraint first, floored at 0, and each side slot then
        // takes its own share.
        int remainingWidth = ComposeUtilsKt.subtractNonNegative(widthConstraint, measurables.roundToPx(32.0F));
        IntrinsicMeasurable leading = (IntrinsicMeasurable) CollectionsKt.firstOrNull(leadingMeasurables);
        int leadingSize;
        if (leading != null) {
            leadingSize = ((Number) getIntrinsicSize.invoke(leading, remainingWidth)).intValue();
            // The leading slot's maximum width at unbounded height is subtracted, so later slots
            // see what is left after the widest leading layout.
            remainingWidth = ComposeUtilsKt.subtractNonNegative(remainingWidth, leading.maxIntrinsicWidth(Integer.MAX_VALUE));
        } else {
            leadingSize = 0;
        }
        IntrinsicMeasurable trailing = (IntrinsicMeasurable) CollectionsKt.firstOrNull(trailingMeasurables);
        int trailingSize;
        if (trailing != null) {
            trailingSize = ((Number) getIntrinsicSize.invoke(trailing, remainingWidth)).intValue();
            remainingWidth = ComposeUtilsKt.subtractNonNegative(remainingWidth, trailing.maxIntrinsicWidth(Integer.MAX_VALUE));
        } else {
            trailingSize = 0;
        }
        IntrinsicMeasurable bottom = (IntrinsicMeasurable) CollectionsKt.firstOrNull(bottomMeasurables);
        int bottomSize;
        if (bottom != null) {
            // Bottom, top and middle all get the same remaining value, because the text slots
            // stack vertically rather than sharing width.
            bottomSize = ((Number) getIntrinsicSize.invoke(bottom, remainingWidth)).intValue();
        } else {
            bottomSize = 0;
        }
        IntrinsicMeasurable top = (IntrinsicMeasurable) CollectionsKt.firstOrNull(topMeasurables);
        int topSize = top != null ? ((Number) getIntrinsicSize.invoke(top, remainingWidth)).intValue() : 0;
        IntrinsicMeasurable middle = (IntrinsicMeasurable) CollectionsKt.firstOrNull(middleMeasurables);
        int middleSize;
        if (middle != null) {
            middleSize = ((Number) getIntrinsicSize.invoke(middle, remainingWidth)).intValue();
        } else {
            middleSize = 0;
        }
        // This is the same 30 dp tall test as in measure(), applied here to the middle child's
        // intrinsic size.
        boolean middleIsTall = middleSize > measurables.toPx(DpConverter.dp(30));
        // Presence is judged by a size above 0 rather than by whether the child exists, so a slot
        // that reports 0 counts as absent.
        boolean hasBottom = bottomSize > 0;
        boolean hasMiddle = middleSize > 0;
        // Number of text lines, which selects the vertical padding
        int lineCount;
        if (hasBottom && hasMiddle || middleIsTall) {
            lineCount = 3;
        } else if (!hasBottom && !hasMiddle) {
            lineCount = 1;
        } else {
            lineCount = 2;
        }
        // Padding is 12 per side for three lines and 8 otherwise, doubled and rounded; e.g. three
        // lines give roundToPx(24).
        return ComposeUtilsKt.measureMaxWidth(
                measurables,
                leadingSize,
                trailingSize,
                topSize,
                bottomSize,
                middleSize,
                lineCount,
                measurables.roundToPx((lineCount == 3 ? 12.0F : 8.0F) * 2.0F),
                ConstraintsKt.Constraints$default(0, 0, 0, 0, 15));
    }

}
