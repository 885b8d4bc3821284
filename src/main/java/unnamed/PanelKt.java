/*
 * Two composables that wrap shared building blocks in Compose's change tracking. AnimatedPanel
 * keeps a remembered visibility transition whose target follows expanded. While the panel is shown
 * or still animating, it builds a remembered menu positioning state and passes it, together with a
 * content lambda carrying the panel's looks, to a popup. TabRow resolves its default style and
 * forwards everything to a shared tab row implementation. Both derive per-slot dirty bits, skip
 * when nothing changed, and register a recompose block holding their arguments so the runtime can
 * call them again.
 */
package unnamed;

import java.lang.invoke.VarHandle;

public abstract class PanelKt {
    /**
     * Default popup properties that AnimatedPanel uses whenever its defaults are recomputed.
     */
    public static final PanelState Enabled = new PanelState(true);

    public static final void AnimatedPanel(boolean expanded, Supplier onDismiss, Modifier modifier, ScrollState scrollState,
            PanelState properties, PanelShape shape, long containerColor, float elevation, BorderStroke border,
            ComposableLambda content, Composer composer, int changed, int changed1) {
        composer.startRestartGroup(1725609375);
        int unchanged = 2;
        int dirty;
        // Each parameter owns a slot of bits in changed. When the caller left a slot 0, the
        // composer is asked and the slot is set to the changed value, 4 for the first slot, or the
        // unchanged value, 2.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(expanded) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(onDismiss) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(modifier) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(0L) ? 2048 : 1024;
        }
        int dirtyAll = ((changed & 0x6000) == 0 ? dirty | 0x2000 : dirty) | 0x30000;
        if ((0x180000 & changed) == 0) {
            dirtyAll |= composer.changed(shape) ? 1048576 : 524288;
        }
        if ((0xc00000 & changed) == 0) {
            dirtyAll |= composer.changed(containerColor) ? 8388608 : 4194304;
        }
        if ((0x6000000 & changed) == 0) {
            dirtyAll |= composer.changed(0.0F) ? 67108864 : 33554432;
        }
        if ((0x30000000 & changed) == 0) {
            dirtyAll |= composer.changed(elevation) ? 536870912 : 268435456;
        }
        int dirty1;
        if ((changed1 & 6) == 0) {
            dirty1 = changed1 | (composer.changed(border) ? 4 : unchanged);
        } else {
            dirty1 = changed1;
        }
        int dirty1All = (changed1 & 0x30) == 0 ? dirty1 | (composer.changedInstance(content) ? 32 : 16) : dirty1;
        boolean isTrue = true;
        ScrollState resolvedScrollState;
        PanelState resolvedProperties;
        // The body is skipped only when bit 0 is clear, every three-bit slot of dirtyAll reads the
        // unchanged pattern 306783378 (0x12492492), and the border and content slots read 18. Any
        // slot reporting a change recomposes.
        if (composer.shouldExecute(dirtyAll & 1, (0x12492493 & dirtyAll) != 306783378 || (dirty1All & 0x13) != 18)) {
            composer.startDefaults();
            int dirtyMasked;
            // With bit 0 of changed set and valid defaults, the passed scrollState and properties
            // are kept. Otherwise a remembered scroll state and Enabled replace them, whatever was
            // passed.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                resolvedProperties = properties;
                dirtyMasked = dirtyAll & ~0xe000;
                resolvedScrollState = scrollState;
            } else {
                resolvedScrollState = ComposeHelpers.rememberScrollState(composer);
                resolvedProperties = PanelKt.Enabled;
                dirtyMasked = dirtyAll & ~0xe000;
            }
            composer.endDefaults();
            // The transition is created once, starting hidden, and outlives changes to expanded.
            Object remembered = composer.rememberedValue();
            ComposeSlot empty = ComposeEmpty.EMPTY;
            if (remembered == empty) {
                Boolean initial = Boolean.FALSE;
                remembered = new VisibilityTransition(initial);
                composer.updateRememberedValue(remembered);
            }
            VisibilityTransition transition = (VisibilityTransition) remembered;
            Boolean target = expanded;
            // The target is set on every composition, so flipping expanded starts the show or hide
            // transition from the current state.
            transition.targetState.setValue(target);
            // The panel stays composed while it is shown or still animating.
            if (!(Boolean) transition.currentState.getValue() && !(Boolean) transition.targetState.getValue()) {
                composer.startReplaceGroup(1166965571);
                composer.end(false);
            } else {
                composer.startReplaceGroup(1165905588);
                // The transform origin state starts at CENTER. The OriginUpdateLambda stored in
                // the menu state holds it as its origin.
                Object rememberedOrigin = composer.rememberedValue();
                if (rememberedOrigin == empty) {
                    rememberedOrigin = MutableStateFactory.mutableStateOf(
                            TransformOriginValue.of(TransformOriginValue.CENTER));
                    composer.updateRememberedValue(rememberedOrigin);
                }
                MutableValueState transformOrigin = (MutableValueState) rememberedOrigin;
                Density density = (Density) composer.consume(LocalCompositionKeys.LOCAL_DENSITY);
                // The menu state is rebuilt when the density changes or the 0x1c00 slot reads
                // 2048. At density 2.0, the 48 margin becomes 96 pixels.
                boolean invalid = ((dirtyMasked & 0x1c00) != 2048 ? false : isTrue) | composer.changed(density);
                Object rememberedMenu = composer.rememberedValue();
                if (invalid || rememberedMenu == empty) {
                    OriginUpdateLambda onMeasure = new OriginUpdateLambda((byte) 7);
                    onMeasure.origin = transformOrigin;
                    VarHandle.storeStoreFence();
                    int verticalMargin = density.roundToPx(48.0F);
                    MenuState menuState = new MenuState();
                    rememberedMenu = menuState;
                    menuState.density = density;
                    menuState.maxWidth = verticalMargin;
                    menuState.onMeasure = onMeasure;
                    int horizontalOffset = density.roundToPx(0.0F);
                    HorizontalAlignment start = ComposeNodeStaging.ALIGN_START;
                    // Start and end candidates align matching horizontal edges; the window
                    // candidates use absolute left and right. The vertical candidates pair top
                    // with bottom in either order or use center, all with a zero offset.
                    menuState.startOffset = new HorizontalMenuOffset(start, start, horizontalOffset);
                    HorizontalAlignment end = ComposeNodeStaging.ALIGN_END;
                    menuState.endOffset = new HorizontalMenuOffset(end, end, horizontalOffset);
                    AbsoluteAlignment left = SharedComposables.ABSOLUTE_LEFT;
                    menuState.topStart = new WindowHorizontalOffset(left);
                    AbsoluteAlignment right = SharedComposables.ABSOLUTE_RIGHT;
                    menuState.topEnd = new WindowHorizontalOffset(right);
                    int verticalOffset = density.roundToPx(0.0F);
                    VerticalAlignment top = ComposeNodeStaging.ALIGN_TOP;
                    VerticalAlignment bottom = ComposeNodeStaging.ALIGN_BOTTOM;
                    menuState.bottomStart = new PosOffsetLambda(top, bottom, verticalOffset);
                    menuState.bottomEnd = new PosOffsetLambda(bottom, top, verticalOffset);
                    VerticalAlignment centerVertically = ComposeNodeStaging.ALIGN_CENTER_V;
                    menuState.centerOffset = new PosOffsetLambda(centerVertically, top, verticalOffset);
                    menuState.startDirection = new DirectionHolder(top, verticalMargin);
                    menuState.endDirection = new DirectionHolder(bottom, verticalMargin);
                    VarHandle.storeStoreFence();
                    composer.updateRememberedValue(rememberedMenu);
                }
                MenuState menuState = (MenuState) rememberedMenu;
                // A new PanelUpdate is built on each composition, carrying the transition, origin,
                // scroll state, shape, colors, elevation, border and content into the popup body.
                PanelUpdate panelUpdate = new PanelUpdate();
                panelUpdate.modifier = modifier;
                panelUpdate.transition = transition;
                panelUpdate.transformOrigin = transformOrigin;
                panelUpdate.scrollState = resolvedScrollState;
                panelUpdate.shape = shape;
                panelUpdate.containerColor = containerColor;
                panelUpdate.elevation = elevation;
                panelUpdate.border = border;
                panelUpdate.content = content;
                VarHandle.storeStoreFence();
                // The popup receives the menu state for placement, onDismiss, and the resolved
                // properties. Its flags are built from onDismiss's slot in place plus a slot
                // shifted down by nine bits.
                PanelLayoutHelper.popup(menuState, onDismiss, resolvedProperties,
                        ComposableFactory.rememberLambda(-917492520, panelUpdate, composer), composer,
                        dirtyMasked & 0x70 | 0xc00 | dirtyMasked >> 9 & 0x380, 0);
                composer.end(false);
            }
        } else {
            composer.skipToGroupEnd();
            resolvedScrollState = scrollState;
            resolvedProperties = properties;
        }
        // A non-null scope means the group can restart. The stored block replays this call with
        // the same arguments, including the resolved scroll state and properties rather than the
        // passed ones.
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            PanelRecompose panelRecompose = new PanelRecompose();
            panelRecompose.expanded = expanded;
            panelRecompose.onDismiss = onDismiss;
            panelRecompose.modifier = modifier;
            panelRecompose.scrollState = resolvedScrollState;
            panelRecompose.properties = resolvedProperties;
            panelRecompose.shape = shape;
            panelRecompose.containerColor = containerColor;
            panelRecompose.elevation = elevation;
            panelRecompose.border = border;
            panelRecompose.content = content;
            panelRecompose.changed = changed;
            panelRecompose.changed1 = changed1;
            VarHandle.storeStoreFence();
            scopeUpdate.block = panelRecompose;
        }
    }

    /**
     * Computes dirty bits for its arguments and forwards them, with a resolved style, to the
     * shared tab row. It also registers a recompose block.
     */
    public static final void TabRow(ComposableLambda content, Supplier onClick, Modifier modifier,
            BinaryOperation operation, ColorTokens colors, TabStyle style, Composer composer, int changed) {
        composer.startRestartGroup(-532959117);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(content) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(onClick) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(modifier) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(operation) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(null) ? 16384 : 8192;
        }
        boolean isTrue = true;
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changed(true) ? 131072 : 65536;
        }
        int dirtyAll = ((0x180000 & changed) == 0 ? dirty | (composer.changed(colors) ? 1048576 : 524288) : dirty)
                | 0x6c00000;
        TabStyle resolvedStyle;
        // The body is skipped only when bit 0 is clear and every slot under mask 0x2492493 reads
        // the unchanged pattern 38347922 (0x2492492).
        if (composer.shouldExecute(dirtyAll & 1, (0x2492493 & dirtyAll) == 38347922 ? false : isTrue)) {
            composer.startDefaults();
            // A passed style is kept only when bit 0 of changed is set and defaults are valid;
            // otherwise DefaultContentPadding.padding is used.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                resolvedStyle = style;
            } else {
                resolvedStyle = DefaultContentPadding.padding;
            }
            composer.endDefaults();
            // dirtyAll & 0xffffffe clears bit 0 and the top four bits before the flags are passed
            // on.
            ComposeRuntime.tabRow(content, onClick, modifier, operation, colors, resolvedStyle, composer,
                    dirtyAll & 0xffffffe);
        } else {
            composer.skipToGroupEnd();
            resolvedStyle = style;
        }
        // The recompose block stores the resolved style, so a restart reuses it together with the
        // original changed bits.
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            TabRowUpdate tabRowUpdate = new TabRowUpdate((byte) 0);
            tabRowUpdate.content = content;
            tabRowUpdate.onClick = onClick;
            tabRowUpdate.modifier = modifier;
            tabRowUpdate.operation = operation;
            tabRowUpdate.colors = colors;
            tabRowUpdate.style = resolvedStyle;
            tabRowUpdate.changed = changed;
            VarHandle.storeStoreFence();
            scopeUpdate.block = tabRowUpdate;
        }
    }
}
