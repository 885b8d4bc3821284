/*
 * A composable body that emits one layout node with a box measure policy. The incoming modifier is
 * padded by a ShadowNode built from source, which is cached in a composer slot and rebuilt only
 * when source changes. The node then gets its measure policy, local map, key and padded modifier.
 * Next, BiometricSignalHolder.render draws stateHolder, token and sourceState inside it before
 * endNode closes it.
 */
package unnamed;

import java.lang.invoke.VarHandle;

public final class ScreenContent2 implements ComposableFunction3 {
    public SourceRef source;
    public long stateHolder;
    public TextStyleSpec token;
    public ComposableBlock sourceState;

    @Override
    public final Object invoke(Object state, Object composer, Object value) {
        UiModifier modifier = (UiModifier) state;
        UiComposer composer2 = (UiComposer) composer;
        int intValue = ((Number) value).intValue();
        SourceRef sourceRef = this.source;
        // If neither bit of mask 6 is set, 4 is added when the modifier changed and 2 when it did
        // not.
        if ((intValue & 6) == 0) {
            intValue |= composer2.changed(modifier) ? 4 : 2;
        }
        if (composer2.shouldRun(intValue & 1, (intValue & 19) != 18)) {
            boolean changed = composer2.changed(sourceRef);
            Object cached = composer2.nextSlot();
            // The ShadowNode is rebuilt when source changed or the slot still holds
            // ComposeEmpty.EMPTY; otherwise the cached one is reused.
            if (changed || cached == ComposeEmpty.EMPTY) {
                ShadowNode shadowNode = new ShadowNode((byte) 8);
                cached = shadowNode;
                shadowNode.source = sourceRef;
                VarHandle.storeStoreFence();
                composer2.updateValue(cached);
            }
            UiModifier border = PaddingHelper.applyPadding(modifier, (DrawDelegate) cached);
            final long j = stateHolder;
            final TextStyleSpec textStyle = token;
            final ComposableBlock composableLambda = sourceState;
            MeasureRule measureRule = BoxHelper.boxMeasurePolicy(ComposeNodeStaging.ALIGNMENT, false);
            int currentCompositeKeyHash = Long.hashCode(composer2.compositeKeyHash);
            LocalValueMap currentLocalMap = composer2.currentLocalMap();
            UiModifier materialize = ComposeHelpersKt.applyComposeModifierRemembered(composer2, border);
            ComposeApplier.INSTANCE.getClass();
            // Every update between here and endNode applies to this node: a new node is created
            // while inserting, and the existing one is reused otherwise.
            composer2.startReusableNode();
            if (composer2.inserting) {
                composer2.createNode(LayoutNodeRef.CONSTRUCTOR);
            } else {
                composer2.useNode();
            }
            ComposeUtilsKt.updateNode(ComposeNodeStaging.MEASURE_POLICY, composer2, measureRule);
            ComposeUtilsKt.updateNode(ComposeNodeStaging.LOCAL_MAP, composer2, currentLocalMap);
            NodeBlock nodeBlock = ComposeNodeStaging.UPDATE_BLOCK;
            // The key block runs on insert, or when the slot's stored hash differs from the
            // current composite key hash; an unchanged hash skips it.
            if (composer2.inserting || !Checks.areEqual(composer2.nextSlot(), Integer.valueOf(currentCompositeKeyHash))) {
                Composables.reconcileKey(currentCompositeKeyHash, composer2, currentCompositeKeyHash, nodeBlock);
            }
            ComposeUtilsKt.updateNode(ComposeNodeStaging.MODIFIER, composer2, materialize);
            // The content is rendered only after every node property is set, so it composes inside
            // the configured node.
            BiometricSignalHolder.render(j, textStyle, composableLambda, composer2, 0);
            composer2.endNode(true);
        } else {
            composer2.skip();
        }
        return UnitValue.INSTANCE;
    }
}
