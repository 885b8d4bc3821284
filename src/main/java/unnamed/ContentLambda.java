/*
 * Renders one of several composable bodies, picked by the kind byte fixed at construction. Each
 * invoke call receives the composer and an integer of change flags, casts the three untyped slots
 * to the types its branch expects, and then either emits UI or tells the composer to skip the
 * group. The caller must fill the slots before the first call. Several branches emit a layout node
 * by hand using the same fixed sequence of steps. Several also cache helper objects in the
 * composer's remembered slots so that later compositions reuse them.
 */
package unnamed;

import java.lang.invoke.VarHandle;
import java.util.List;

import org.json.JSONObject;

public final class ContentLambda implements SuspendFunction2 {
    /**
     * Slot meaning per kind. Kind 0: primary is the child block, secondary the base modifier,
     * extra the scroll position. Kind 1: primary is the main block, secondary an optional second
     * block, extra the colour tokens. Kind 2: primary is the outline shape, secondary the
     * indicator state, extra the colour source. Kind 3: primary is the navigator, secondary the
     * JSON, extra the action. Kind 4: all three slots hold blocks. Any other kind: primary is a
     * block, secondary a sink, extra the receiver data.
     */
    public Object primary;
    public Object secondary;
    public Object extra;
    /**
     * Any value outside 0 to 4 falls through to the default branch, so an unknown kind renders the
     * sink-backed box instead of failing.
     */
    public final byte kind;

    public ContentLambda(byte kind) {
        this.kind = kind;
    }

    // Each kind renders a different composable body from the captured slots.
    @Override
    public final Object invoke(Object o, Object o1) {
        byte kind = this.kind;
        // The empty marker is what rememberedValue returns for a slot that was never written;
        // every branch compares against it before building a cached object.
        EmptyModifier modifier = EmptyModifier.INSTANCE;
        EmptyMarker empty = ComposeEmpty.INSTANCE;
        NodeFactory factory = LayoutNodeRef.CONSTRUCTOR;
        UnitValue unit = UnitValue.INSTANCE;
        switch (kind) {
            case 0:
                {
                    UiComposer composer = (UiComposer) o;
                    int changed = ((Number) o1).intValue();
                    // The composer gets the low bit and a test on the low two bits, and decides
                    // from these whether to run the body. For example, changed = 2 passes false as
                    // the second argument, while 0 or 3 pass true.
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        // Modifiers are chained in this order: padding with 0 and 8 on the
                        // caller's modifier, then wrap, then vertical scroll driven by the scroll
                        // position in extra.
                        UiModifier padded = PaddingHelper.padding((UiModifier) this.secondary, 0.0F, 8.0F, 1);
                        IntrinsicMode mode = IntrinsicMode.Min;
                        UiModifier scrolled = ComposeHelpersKt.verticalScroll(LayoutHelpers.wrap(padded), (ScrollPosition) this.extra, true);
                        ComposableBlock content = (ComposableBlock) this.primary;
                        ColumnRule columnRule = ColumnHelper.columnMeasureRule(Arrangements.defaultArrangement, ComposeNodeStaging.columnAlignment, composer, 0);
                        // Long.hashCode folds the 64-bit key into an int by XOR of its two halves;
                        // a key of 0x1_00000002 gives 1 ^ 2 = 3.
                        int hashCode = Long.hashCode(composer.currentKey);
                        LocalValues locals = composer.currentLocalValues();
                        UiModifier materialized = ComposeHelpersKt.applyComposeModifierRemembered(composer, scrolled);
                        ComposeApplier.INSTANCE.getClass();
                        // The node is opened before any setter runs. While inserting, a fresh node
                        // is built from the layout node constructor; otherwise the existing node
                        // at this position is reused. Either way the setters below always have a
                        // current node.
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        // Measure policy, composition locals, key hash and modifier are applied in
                        // this order in every branch that emits a node by hand.
                        ComposeUtilsKt.updateIfChanged(ComposeNodeStaging.setMeasurePolicy, composer, columnRule);
                        ComposeUtilsKt.updateIfChanged(ComposeNodeStaging.setCompositionLocals, composer, locals);
                        UpdateKey updateKey = ComposeNodeStaging.updateBlock;
                        // The hash is written when the node is new, or when the value remembered
                        // here no longer equals the current hash.
                        if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), hashCode)) {
                            ComposeNodeHelpers.setCompositeKeyHash(hashCode, composer, hashCode, updateKey);
                        }
                        ComposeUtilsKt.updateIfChanged(ComposeNodeStaging.setModifier, composer, materialized);
                        // Children run inside the open node with ScopeHolder.INSTANCE as receiver
                        // and 6 as flags; endGroup(true) must follow them, since it closes the
                        // node.
                        content.invoke(ScopeHolder.INSTANCE, composer, 6);
                        composer.endGroup(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 1:
                {
                    UiComposer composer = (UiComposer) o;
                    int changed = ((Number) o1).intValue();
                    ColorTokens tokens = (ColorTokens) this.extra;
                    SuspendFunction2 secondaryContent = (SuspendFunction2) this.secondary;
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        // The two branches open groups with different keys, so the present and
                        // absent cases of the optional block never share remembered slots.
                        if (secondaryContent != null) {
                            composer.startReplaceableGroup(-864613220);
                            // The optional block runs under a content colour made from
                            // tokens.secondaryColor, wrapped in a kind 2 SlotLambda.
                            ProvidedEntry secondaryProvided = ContentColorLocal.INSTANCE.provides(ColorUtils.toColor(tokens.secondaryColor));
                            SlotLambda slot = new SlotLambda((byte) 2);
                            slot.primary = secondaryContent;
                            // The fence keeps the field store above from being reordered after
                            // later stores, so the lambda is filled before the factory receives
                            // it.
                            VarHandle.storeStoreFence();
                            LayoutHelpers.provide(secondaryProvided, ComposableFactory.lambda(1241781204, slot, composer), composer, 56);
                            composer.endGroup(false);
                        } else {
                            composer.startReplaceableGroup(-864293207);
                            composer.endGroup(false);
                        }
                        ProvidedEntry primaryProvided = ContentColorLocal.INSTANCE.provides(ColorUtils.toColor(tokens.primaryColor));
                        ComposableBlock content = (ComposableBlock) this.primary;
                        // The pair holds both blocks, and the optional one may be null here;
                        // together they render under the colour made from tokens.primaryColor.
                        SlotPairLambda pair = new SlotPairLambda((byte) 2);
                        pair.primary = secondaryContent;
                        pair.secondary = content;
                        VarHandle.storeStoreFence();
                        LayoutHelpers.provide(primaryProvided, ComposableFactory.lambda(-893579015, pair, composer), composer, 56);
                        composer.startReplaceableGroup(-863072055);
                        composer.endGroup(false);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 2:
                {
                    UiComposer composer = (UiComposer) o;
                    int changed = ((Number) o1).intValue();
                    IndicatorState state = (IndicatorState) this.secondary;
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        UiModifier tagged = TagHelper.tag(modifier, "indicator");
                        // The draw lambda is rebuilt whenever the state changes or the slot is
                        // empty, so the cached lambda always refers to the current IndicatorState.
                        boolean stateChanged = composer.changed(state);
                        Object remembered = composer.rememberedValue();
                        if (stateChanged || remembered == empty) {
                            IndicatorLambda indicatorLambda = new IndicatorLambda((byte) 1);
                            remembered = indicatorLambda;
                            indicatorLambda.primary = state;
                            VarHandle.storeStoreFence();
                            composer.updateRememberedValue(remembered);
                        }
                        // The tagged modifier first gets the draw lambda, then the colour from
                        // extra and the shape from primary; the result goes to BoxHelper.box.
                        BoxHelper.box(PaddingHelper.applyModifier(PaddingHelper.drawModifier(tagged, (UnaryFunction) remembered), ((IndicatorSource) this.extra).color, (OutlineShape) this.primary), composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 3:
                {
                    UiComposer composer = (UiComposer) o;
                    int changed = ((Number) o1).intValue();
                    NoArgFunction onAction = (NoArgFunction) this.extra;
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        JSONObject json = (JSONObject) this.secondary;
                        boolean actionChanged = composer.changed(onAction);
                        Navigator navigator = (Navigator) this.primary;
                        Object remembered = composer.rememberedValue();
                        // Only onAction is tested for changes, so the binding keeps the navigator
                        // it was built with until onAction changes or the slot is empty.
                        if (actionChanged || remembered == empty) {
                            remembered = new ActionBinding(onAction, navigator, (byte) 2);
                            composer.updateRememberedValue(remembered);
                        }
                        RequestComposeUtils.mediaRequestCard(json, (NoArgFunction) (ArityFunction) remembered, composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 4:
                {
                    UiComposer composer = (UiComposer) o;
                    int changed = ((Number) o1).intValue();
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        // The spring is read on every composition, but it is stored only into a
                        // newly created alignment state.
                        SpringConfig spring = MotionHelpers.rememberSpec(SpringToken.DefaultSpatial, composer);
                        // This branch reads three remembered slots in sequence (alignment state,
                        // layout holder, measure holder), and each result is cast to its own type,
                        // so the reads depend on this fixed order.
                        Object remembered = composer.rememberedValue();
                        if (remembered == empty) {
                            AlignmentState newState = new AlignmentState();
                            remembered = newState;
                            newState.spring = spring;
                            // The mutable state starts at DefaultValues.initial; it is created
                            // only for an empty slot, so later compositions keep the same state
                            // and its value.
                            newState.state = StateFactory.mutableStateOf(DefaultValues.initial);
                            VarHandle.storeStoreFence();
                            composer.updateRememberedValue(remembered);
                        }
                        AlignmentState alignmentState = (AlignmentState) remembered;
                        UiModifier filled = SizeHelper.fill(modifier, 1.0F);
                        // The first two blocks are used as they are; the third wraps the block
                        // from extra together with the alignment state.
                        SuspendFunction2[] slots = new SuspendFunction2[3];
                        slots[0] = (ComposableBlock) this.primary;
                        slots[1] = (ComposableBlock) this.secondary;
                        ComposableBlock lastSlot = (ComposableBlock) this.extra;
                        StateSlotLambda slotLambda = new StateSlotLambda((byte) 12);
                        slotLambda.primary = lastSlot;
                        slotLambda.secondary = alignmentState;
                        VarHandle.storeStoreFence();
                        slots[2] = ComposableFactory.lambda(-1333331860, slotLambda, composer);
                        List list = CommonUtils.listOf(slots);
                        Object rememberedLayout = composer.rememberedValue();
                        if (rememberedLayout == empty) {
                            LayoutHolder layoutHolder = new LayoutHolder();
                            rememberedLayout = layoutHolder;
                            // The layout holder and the measure holder both lead back to this one
                            // alignment state, which the third slot also holds.
                            layoutHolder.state = alignmentState;
                            VarHandle.storeStoreFence();
                            composer.updateRememberedValue(rememberedLayout);
                        }
                        MeasureSource measureSource = (MeasureSource) rememberedLayout;
                        ComposableBlock combined = ContentHelpers.combine(list);
                        Object rememberedMeasure = composer.rememberedValue();
                        if (rememberedMeasure == empty) {
                            MeasureHolder measureHolder = new MeasureHolder();
                            rememberedMeasure = measureHolder;
                            measureHolder.source = measureSource;
                            VarHandle.storeStoreFence();
                            composer.updateRememberedValue(rememberedMeasure);
                        }
                        MeasureRule measureRule = (MeasureRule) rememberedMeasure;
                        int hashCode = Long.hashCode(composer.currentKey);
                        LocalValues locals = composer.currentLocalValues();
                        UiModifier materialized = ComposeHelpersKt.applyComposeModifierRemembered(composer, filled);
                        ComposeApplier.INSTANCE.getClass();
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        ComposeUtilsKt.updateIfChanged(ComposeNodeStaging.setMeasurePolicy, composer, measureRule);
                        ComposeUtilsKt.updateIfChanged(ComposeNodeStaging.setCompositionLocals, composer, locals);
                        UpdateKey updateKey = ComposeNodeStaging.updateBlock;
                        if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), hashCode)) {
                            ComposeNodeHelpers.setCompositeKeyHash(hashCode, composer, hashCode, updateKey);
                        }
                        ComposeUtilsKt.updateIfChanged(ComposeNodeStaging.setModifier, composer, materialized);
                        // Here finishNode receives the combined block, in place of the direct
                        // content call and endGroup used by the other node-emitting branches.
                        ComposeNodeHelpers.finishNode(0, combined, composer, true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                {
                    UiComposer composer = (UiComposer) o;
                    int changed = ((Number) o1).intValue();
                    if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                        ValueSink sink = (ValueSink) this.secondary;
                        // ColorHolder and HolderModifier are built anew on every composition
                        // rather than remembered; each is fenced before it is shared.
                        ColorHolder holder = new ColorHolder((byte) 5);
                        holder.primary = sink;
                        VarHandle.storeStoreFence();
                        HolderModifier holderModifier = new HolderModifier();
                        holderModifier.primary = holder;
                        VarHandle.storeStoreFence();
                        ComposableBlock content = (ComposableBlock) this.primary;
                        DataHolder data = (DataHolder) this.extra;
                        MeasureRule measureRule = BoxHelper.measurePolicy(ComposeNodeStaging.boxAlignment, false);
                        int hashCode = Long.hashCode(composer.currentKey);
                        LocalValues locals = composer.currentLocalValues();
                        UiModifier materialized = ComposeHelpersKt.applyComposeModifierRemembered(composer, holderModifier);
                        ComposeApplier.INSTANCE.getClass();
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        ComposeUtilsKt.updateIfChanged(ComposeNodeStaging.setMeasurePolicy, composer, measureRule);
                        ComposeUtilsKt.updateIfChanged(ComposeNodeStaging.setCompositionLocals, composer, locals);
                        UpdateKey updateKey = ComposeNodeStaging.updateBlock;
                        if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), hashCode)) {
                            ComposeNodeHelpers.setCompositeKeyHash(hashCode, composer, hashCode, updateKey);
                        }
                        ComposeUtilsKt.updateIfChanged(ComposeNodeStaging.setModifier, composer, materialized);
                        // Unlike kind 0, the child block gets the DataHolder from extra as its
                        // receiver.
                        content.invoke(data, composer, 6);
                        composer.endGroup(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }
}
