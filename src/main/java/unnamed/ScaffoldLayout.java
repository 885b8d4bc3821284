/*
 * Measures and places the slots of a scaffold-style screen. Top bar, snackbar, FAB, bottom bar and
 * main content are subcomposed in that order, and the first measurable of each is measured. Insets
 * and bar sizes decide where the FAB goes and how far the FAB and snackbar sit above the bottom.
 * The resulting content padding is written to paddingHolder before the content is subcomposed, so
 * the content reads the current padding. Every placeable and offset is then handed to a
 * ScaffoldPlacement, and the layout is reported at the full maximum size.
 */
package unnamed;

import java.lang.invoke.VarHandle;

public final class ScaffoldLayout implements ComposableFunction2 {
    public InsetsProvider insets;
    public ComposableFunction2 topBar;
    public ComposableFunction2 snackbar;
    public ComposableFunction2 fab;
    public byte fabPosition;
    public ComposableFunction2 bottomBar;
    public PaddingHolder paddingHolder;
    public ComposableFunction2 content;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        InsetsProvider insets = this.insets;
        ComposableFunction2 topBar = this.topBar;
        ComposableFunction2 snackbar = this.snackbar;
        ComposableFunction2 fab = this.fab;
        byte fabPosition = this.fabPosition;
        ComposableFunction2 bottomBar = this.bottomBar;
        PaddingHolder paddingHolder = this.paddingHolder;
        ComposableFunction2 content = this.content;
        ScaffoldMeasureScope scaffoldMeasureScope = (ScaffoldMeasureScope) obj;
        LayoutConstraints constraints = (LayoutConstraints) obj2;
        // The layout always takes the maximum width and height of the incoming constraints.
        int layoutWidth = LayoutConstraints.maxWidth(constraints.value);
        int layoutHeight = LayoutConstraints.maxHeight(constraints.value);
        // One copied constraint value is shared by the top bar, the bottom bar and the content.
        long looseConstraints = LayoutConstraints.copy(constraints.value, 0, 0, 0, 0, 10);
        int leftInset = insets.getLeft(scaffoldMeasureScope, scaffoldMeasureScope.getLayoutDirection());
        int rightInset = insets.getRight(scaffoldMeasureScope, scaffoldMeasureScope.getLayoutDirection());
        int bottomInset = insets.getBottom(scaffoldMeasureScope);
        Placeable topBarPlaceable = ((MeasurableNode) CollectionUtils.first(scaffoldMeasureScope.subcompose(topBar, ScaffoldSlot.TopBar))).measure(looseConstraints);
        MeasurableNode snackbarMeasurable = (MeasurableNode) CollectionUtils.first(scaffoldMeasureScope.subcompose(snackbar, ScaffoldSlot.Snackbar));
        // Snackbar and FAB are measured with the constraints shrunk by both side insets and the
        // bottom inset, so they fit inside them.
        int horizontalOffset = -leftInset - rightInset;
        int verticalOffset = -bottomInset;
        Placeable snackbarPlaceable = snackbarMeasurable.measure(ConstraintsOffsets.offset(looseConstraints, horizontalOffset, verticalOffset));
        Placeable fabPlaceable = ((MeasurableNode) CollectionUtils.first(scaffoldMeasureScope.subcompose(fab, ScaffoldSlot.Fab))).measure(ConstraintsOffsets.offset(looseConstraints, horizontalOffset, verticalOffset));
        int fabWidth = fabPlaceable.width;
        FabPlacement fabPlacement;
        // A FAB measured at zero by zero counts as absent, which leaves both fabPlacement and
        // fabOffset null.
        if (fabWidth == 0 && fabPlaceable.height == 0) {
            fabPlacement = null;
        } else {
            int fabHeight = fabPlaceable.height;
            int startMargin;
            int fabLeft;
            int endMargin;
            // Position 0 anchors the FAB to the start edge, 2 and 3 to the end edge, others center it.
            if (fabPosition == 0) {
                // The start edge follows layout direction: in LTR it is 16 dp plus the left inset
                // from the left, in RTL the same distance from the right, less the FAB width.
                if (scaffoldMeasureScope.getLayoutDirection() == LayoutDirection.Ltr) {
                    startMargin = scaffoldMeasureScope.roundToPx(16.0F);
                    fabLeft = startMargin + leftInset;
                } else {
                    endMargin = scaffoldMeasureScope.roundToPx(16.0F);
                    fabLeft = layoutWidth - endMargin - fabWidth - rightInset;
                }
            } else if (fabPosition != 2 && fabPosition != 3) {
                // Centering shifts by half the inset difference. For example, width 1080, FAB
                // width 168 and both insets 0 give (1080 - 168) / 2 = 456.
                fabLeft = (layoutWidth - fabWidth + leftInset - rightInset) / 2;
            } else if (scaffoldMeasureScope.getLayoutDirection() != LayoutDirection.Ltr) {
                startMargin = scaffoldMeasureScope.roundToPx(16.0F);
                fabLeft = startMargin + leftInset;
            } else {
                endMargin = scaffoldMeasureScope.roundToPx(16.0F);
                fabLeft = layoutWidth - endMargin - fabWidth - rightInset;
            }
            fabPlacement = new FabPlacement();
            fabPlacement.left = fabLeft;
            fabPlacement.height = fabHeight;
            VarHandle.storeStoreFence();
        }
        Placeable bottomBarPlaceable = ((MeasurableNode) CollectionUtils.first(scaffoldMeasureScope.subcompose(bottomBar, ScaffoldSlot.BottomBar))).measure(looseConstraints);
        int bottomBarEmpty;
        // bottomBarEmpty is 1 when the bottom bar measured zero by zero; it drives the FAB offset,
        // the snackbar offset and the bottom padding.
        if (bottomBarPlaceable.width == 0 && bottomBarPlaceable.height == 0) {
            bottomBarEmpty = 1;
        } else {
            bottomBarEmpty = 0;
        }
        Integer fabOffset;
        if (fabPlacement != null) {
            int placedFabHeight = fabPlacement.height;
            int offset;
            int spacing;
            // With a bottom bar and a position other than 3, the FAB sits 16 dp above the bar: a
            // bar of 210, a FAB of 168 and 16 dp = 42 give 420. Otherwise the bar is ignored and
            // the bottom inset takes its place.
            if (bottomBarEmpty == 0 && fabPosition != 3) {
                offset = bottomBarPlaceable.height + placedFabHeight;
                spacing = scaffoldMeasureScope.roundToPx(16.0F);
            } else {
                offset = scaffoldMeasureScope.roundToPx(16.0F) + placedFabHeight;
                spacing = insets.getBottom(scaffoldMeasureScope);
            }
            fabOffset = spacing + offset;
        } else {
            fabOffset = null;
        }
        int snackbarHeight = snackbarPlaceable.height;
        int snackbarOffset;
        // A zero-height snackbar gets offset 0. Otherwise its height is stacked on the FAB offset,
        // or else the bottom bar height, or else the bottom inset; for example, a snackbar of 150
        // over fabOffset 420 gives 570.
        if (snackbarHeight != 0) {
            int intValue;
            if (fabOffset != null) {
                intValue = fabOffset;
            } else {
                Integer bottomBarHeight = bottomBarPlaceable.height;
                if (bottomBarEmpty != 0) {
                    bottomBarHeight = null;
                }
                intValue = bottomBarHeight != null ? bottomBarHeight.intValue() : insets.getBottom(scaffoldMeasureScope);
            }
            snackbarOffset = snackbarHeight + intValue;
        } else {
            snackbarOffset = 0;
        }
        InsetsPaddingValues insetsPaddingValues = new InsetsPaddingValues();
        insetsPaddingValues.insets = insets;
        insetsPaddingValues.density = scaffoldMeasureScope;
        VarHandle.storeStoreFence();
        // Top padding is the top bar height in dp when there is a top bar, otherwise the top
        // inset; bottom padding follows the same rule with the bottom bar.
        float topPadding = topBarPlaceable.width == 0 && topBarPlaceable.height == 0 ? insetsPaddingValues.calculateTopPadding() : scaffoldMeasureScope.toDp(topBarPlaceable.height);
        float bottomPadding;
        if (bottomBarEmpty != 0) {
            bottomPadding = insetsPaddingValues.calculateBottomPadding();
        } else {
            bottomPadding = scaffoldMeasureScope.toDp(bottomBarPlaceable.height);
        }
        float leftPadding = PaddingHelper.leftPadding(insetsPaddingValues, scaffoldMeasureScope.getLayoutDirection());
        float rightPadding = PaddingHelper.rightPadding(insetsPaddingValues, scaffoldMeasureScope.getLayoutDirection());
        FixedPaddingValues contentPadding = new FixedPaddingValues(leftPadding, topPadding, rightPadding, bottomPadding);
        // This must run before the content slot is subcomposed on the next line, so the content
        // sees the new padding.
        paddingHolder.padding.setValue(contentPadding);
        // The content is measured with the full shared constraints, not reduced by the bars; the
        // padding value tells it how much is covered.
        Placeable contentPlaceable = ((MeasurableNode) CollectionUtils.first(scaffoldMeasureScope.subcompose(content, ScaffoldSlot.MainContent))).measure(looseConstraints);
        ScaffoldPlacement placement = new ScaffoldPlacement();
        placement.contentPlaceable = contentPlaceable;
        placement.topBarPlaceable = topBarPlaceable;
        placement.snackbarPlaceable = snackbarPlaceable;
        int width = placement.layoutWidth = layoutWidth;
        placement.insets = insets;
        placement.scope = scaffoldMeasureScope;
        placement.layoutHeight = layoutHeight;
        placement.snackbarOffset = snackbarOffset;
        placement.bottomBarPlaceable = bottomBarPlaceable;
        placement.fabPlacement = fabPlacement;
        placement.fabPlaceable = fabPlaceable;
        placement.fabOffset = fabOffset;
        VarHandle.storeStoreFence();
        return scaffoldMeasureScope.layout(width, layoutHeight, EmptyMap.INSTANCE, placement);
    }
}
