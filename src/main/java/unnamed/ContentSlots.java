/*
 * Composes a layout node holding up to three optional slots and one body, each wrapped in a color
 * or text-style provider. When the composer reports nothing to do, the whole group is skipped.
 * Otherwise the outer node is created or reused and its properties updated, the present slots are
 * emitted inside their own groups, and the body is placed in a nested box.
 */
package unnamed;

import java.lang.invoke.VarHandle;

public final class ContentSlots implements SuspendFunction2 {

    /**
     * key1 becomes the leading slot's content color, while key2, key3 and key4 go to the
     * text-style providers of the trailing slot, the center slot and the body.
     */
    public long key1;
    public long key2;
    public long key3;
    public long key4;
    public ComposableBlock state;
    public SuspendFunction2 leading;
    public SuspendFunction2 trailing;
    public SuspendFunction2 center;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        UiComposer composer = (UiComposer) obj;
        int changed = ((Number) obj2).intValue();
        // Bit 0 of changed, together with whether the low two bits equal 2, decides whether this
        // call must run.
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            Modifier modifier2 = PaddingHelper.padding(ModifierCompanion.EMPTY, SlotPadding.INSETS);
            SuspendFunction2 function2 = leading;
            SuspendFunction2 function22 = trailing;
            SuspendFunction2 function23 = center;
            long j = key1;
            long j2 = key2;
            long j3 = key3;
            long j4 = key4;
            ComposableBlock album = state;
            BoxState selectionTracker = BoxAlignmentHolder.policyFor(ContentScaleHolder.START, ComposeNodeStaging.VERTICAL_CENTER, composer, 0);
            int currentCompositeKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalValuesMap currentCompositionLocalMap = composer.currentLocals();
            Modifier layerId = ComposeHelpersKt.applyComposeModifierRemembered(composer, modifier2);
            composer.startNode();
            boolean inserting = composer.inserting;
            LayoutNodeRef layoutNodeRef = NodeFactories.CONSTRUCTOR;
            // A new node is created only while inserting. On recomposition the existing node at
            // this position is reused.
            if (inserting) {
                composer.createNode(layoutNodeRef);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = ComposeNodeStaging.SET_MEASURE_POLICY;
            ComposeUtilsKt.updateIfChanged(setMeasurePolicy, composer, selectionTracker);
            PropertySetter setLocals = ComposeNodeStaging.SET_LOCALS;
            ComposeUtilsKt.updateIfChanged(setLocals, composer, currentCompositionLocalMap);
            NodeSetter setCompositeKey = ComposeNodeStaging.SET_COMPOSITE_KEY;
            // The composite key hash is written only on insertion or when it differs from the
            // remembered value.
            if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), currentCompositeKeyHash)) {
                Composables.applyCompositeKeyHash(currentCompositeKeyHash, composer, currentCompositeKeyHash, setCompositeKey);
            }
            PropertySetter setModifier = ComposeNodeStaging.SET_MODIFIER;
            ComposeUtilsKt.updateIfChanged(setModifier, composer, layerId);

            // Each optional slot gets one of two group keys depending on whether it is present, so
            // presence and absence are composed as different groups.
            if (function2 == null) {
                composer.startGroup(346092326);
            } else {
                composer.startGroup(346092327);
                LocalBinding contentColor = ColorLocals.CONTENT_COLOR.provides(ColorValue.box(j));
                SlotContent n6Var = new SlotContent((byte) 0);
                n6Var.content = function2;
                VarHandle.storeStoreFence();
                LaunchHelpers.provideLocal(contentColor, ComposableFactory.lambda(-1128150638, n6Var, composer), composer, 56);
            }
            composer.endGroup(false);
            if (function22 == null) {
                composer.startGroup(346396529);
            } else {
                composer.startGroup(346396530);
                TextStyle currentValue3 = ThemeLocal.resolve(TypographyToken.TITLE, composer);
                PairedSlotContent o6Var = new PairedSlotContent((byte) 0);
                // The trailing slot's lambda receives the leading content as well as its own.
                o6Var.first = function2;
                o6Var.second = function22;
                VarHandle.storeStoreFence();
                TextStyleProviders.provide(j2, currentValue3, ComposableFactory.lambda(71284337, o6Var, composer), composer, 384);
            }
            composer.endGroup(false);
            if (function23 == null) {
                composer.startGroup(347174009);
            } else {
                composer.startGroup(347174010);
                TextStyle currentValue4 = ThemeLocal.resolve(TypographyToken.SUBTITLE, composer);
                SlotContent n6Var2 = new SlotContent((byte) 1);
                n6Var2.content = function23;
                VarHandle.storeStoreFence();
                TextStyleProviders.provide(j3, currentValue4, ComposableFactory.lambda(705583346, n6Var2, composer), composer, 384);
            }
            composer.endGroup(false);
            // The body sits in a box aligned to the vertical center. The box's measure policy,
            // locals, key hash and modifier are updated the same way as the outer node's.
            AxisAlignment alignment = ComposeNodeStaging.CENTER_VERTICALLY;
            AlignmentModifier alignmentModifier = new AlignmentModifier();
            alignmentModifier.alignment = alignment;
            VarHandle.storeStoreFence();
            LayoutPolicy measurePolicy = BoxHelper.boxPolicy(ComposeNodeStaging.TOP_START, false);
            int currentCompositeKeyHash2 = Long.hashCode(composer.compoundKeyHash);
            LocalValuesMap currentCompositionLocalMap2 = composer.currentLocals();
            Modifier layerId2 = ComposeHelpersKt.applyComposeModifierRemembered(composer, alignmentModifier);
            composer.startNode();
            boolean inserting2 = composer.inserting;
            if (inserting2) {
                composer.createNode(layoutNodeRef);
            } else {
                composer.useNode();
            }
            ComposeUtilsKt.updateIfChanged(setMeasurePolicy, composer, measurePolicy);
            ComposeUtilsKt.updateIfChanged(setLocals, composer, currentCompositionLocalMap2);
            boolean inserting3 = composer.inserting;
            if (inserting3 || !Checks.areEqual(composer.rememberedValue(), currentCompositeKeyHash2)) {
                Composables.applyCompositeKeyHash(currentCompositeKeyHash2, composer, currentCompositeKeyHash2, setCompositeKey);
            }
            ComposeUtilsKt.updateIfChanged(setModifier, composer, layerId2);
            // The body always composes, using key4 and the BODY text style. The two endGroup(true)
            // calls then close the inner box node and the outer node in that order.
            TextStyleProviders.provide(j4, ThemeLocal.resolve(TypographyToken.BODY, composer), album, composer, 0);
            composer.endGroup(true);
            composer.endGroup(true);
        } else {
            // When nothing needs re-executing, skipToGroupEnd keeps the previously composed
            // content.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
