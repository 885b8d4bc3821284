/*
 * Tracks insets for a modifier node: consumedInsets is what consumeInsets leaves of baseInsets,
 * recomputed on attach and set back to baseInsets on detach. Attach first traverses descendants
 * that share the same traverse key, then recomputes. Each recompute and each detach then traverses
 * matching ancestors.
 */
package unnamed;

import java.lang.invoke.VarHandle;

public abstract class ConsumedInsetsProvider extends ModifierNode implements InsetsConsumer {
    public IntrinsicMeasurer baseInsets = ConstraintMerger.NO_INSETS;

    /**
     * Initialized after baseInsets, so it starts as the same NO_INSETS value; swapping the two
     * declarations would make it start null.
     */
    public IntrinsicMeasurer consumedInsets = this.baseInsets;

    @Override
    public void onAttach() {
        InsetsTraversalLambda traversal = new InsetsTraversalLambda((byte) 1);
        traversal.node = this;
        // Publishes the node field before the traversal object is handed on.
        VarHandle.storeStoreFence();
        ResultKt.visitDescendants(this, "androidx.compose.foundation.layout.ConsumedInsetsProvider", traversal);
        updateConsumedInsets();
    }

    @Override
    public void onDetach() {
        this.consumedInsets = this.baseInsets;
        InsetsTraversalLambda traversal = new InsetsTraversalLambda((byte) 0);
        traversal.node = this;
        VarHandle.storeStoreFence();
        ResultKt.visitAncestors(this, "androidx.compose.foundation.layout.ConsumedInsetsProvider", traversal);
    }

    @Override
    public final void resetBaseInsets() {
        this.baseInsets = ConstraintMerger.NO_INSETS;
    }

    public void updateConsumedInsets() {
        this.consumedInsets = consumeInsets(this.baseInsets);
        InsetsTraversalLambda traversal = new InsetsTraversalLambda((byte) 0);
        traversal.node = this;
        VarHandle.storeStoreFence();
        ResultKt.visitAncestors(this, "androidx.compose.foundation.layout.ConsumedInsetsProvider", traversal);
    }

    @Override
    public final Object getTraverseKey() {
        return "androidx.compose.foundation.layout.ConsumedInsetsProvider";
    }

    // Returns the insets left over after this node consumes its share of the given ones.
    public abstract IntrinsicMeasurer consumeInsets(IntrinsicMeasurer insets);
}
