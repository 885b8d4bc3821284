/*
 * Keeps an ordered list of composable children and renders them in that order inside one restart
 * group. addComposable$default wraps each new child in a ComposeSwitchLambda bound to this list.
 * content walks the list and passes each child the shared colors.
 */
package unnamed;

import java.lang.invoke.VarHandle;

public final class ComposableList {
    public ItemSelection children;

    public static void addComposable$default(ComposableList composableList, BinaryOperation binaryOperation, ComposableFunction composable, Action action, int i) {
        // Bit 8 of the mask means the composable argument was omitted, so null is used in its
        // place.
        ComposableFunction composable2 = (i & 8) != 0 ? null : composable;
        ItemSelection itemSelection = composableList.children;
        ComposeSwitchLambda evalCompSwitch = new ComposeSwitchLambda((byte) 5);
        evalCompSwitch.compRefs = binaryOperation;
        evalCompSwitch.outgoingRefs = composableList;
        evalCompSwitch.outgoingOrganismIdSets = composable2;
        evalCompSwitch.evalGeneHashInputs = action;
        VarHandle.storeStoreFence();
        // The fence publishes the lambda's fields before the lambda is stored. New children go to
        // the end, so rendering follows insertion order.
        itemSelection.add(new ComposableFunction(-1789283891, true, evalCompSwitch));
    }

    public final void content(ContextMenuColors contextMenuColors, Composer composer, int i) {
        int count;
        composer.startRestartGroup(-798501095);
        // The changed value gets 4 or 2 depending on whether the colors changed, and 32 or 16
        // depending on whether this list changed. Masked with 0x13, it equals 18 only when both
        // report unchanged and bit 0 is clear; only then may the group be skipped.
        int changed = i | (composer.changed(contextMenuColors) ? 4 : 2) | (composer.changed(this) ? 32 : 16);
        if (composer.shouldExecute(changed & 1, (changed & 0x13) != 18)) {
            ItemSelection itemSelection = this.children;
            count = 0;
            // The size is read once before the loop, so children added during rendering are not
            // drawn in this pass.
            int count2 = itemSelection.size();
            while (count < count2) {
                Object obj = itemSelection.get(count);
                count++;
                ((ComposableLambda) obj).render(contextMenuColors, composer, changed & 14);
            }
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope endRestartGroup = composer.endRestartGroup();
        // A null scope means there is nothing to rerun. Otherwise the update block captures this
        // list and the colors for the next recomposition.
        if (endRestartGroup != null) {
            ContentUpdateLambda block = new ContentUpdateLambda((byte) 15);
            block.owner = this;
            block.colors = contextMenuColors;
            VarHandle.storeStoreFence();
            endRestartGroup.updateBlock = block;
        }
    }
}
