/*
 * Supplies layout-related values, with the branch chosen by caseId. Cases 0 and 1 ask the owner to
 * compute a named value for a LazySlot, passing in a factory object. Case 1's factory is another
 * StateSupplier that runs the default branch. That branch resolves the owner's current semantics
 * node and returns its bounds translated into local space, or an empty result when the node is
 * detached. Owner and context must be set before get is called.
 */
package unnamed;

import java.lang.invoke.VarHandle;

public final class StateSupplier implements Supplier {

    public StateOwner owner;
    public LayoutContext context;
    public final byte caseId;

    public StateSupplier(byte b) {
        this.caseId = b;
    }

    @Override
    public final Object get() {
        switch (caseId) {
            case 0: {
                StateOwner owner = this.owner;
                LayoutContext context = this.context;
                LazySlot slot = owner.dataBuilderSlot;
                DataBuilder builder = new DataBuilder((byte) 2);
                builder.context = context;
                VarHandle.storeStoreFence();
                // Caching, if any, happens inside owner.compute; the builder is handed in for it
                // to use.
                Object result1 = owner.compute("dataBuilder", slot, builder);
                return (DataResult) result1;
            }
            case 1: {
                StateOwner owner = this.owner;
                LayoutContext context = this.context;
                LazySlot slot = owner.positionerSlot;
                // A supplier with case 2 becomes the factory that actually computes the
                // positioner's bounds.
                StateSupplier positioner = new StateSupplier((byte) 2);
                positioner.owner = owner;
                positioner.context = context;
                VarHandle.storeStoreFence();
                Object result2 = owner.compute("positioner", slot, positioner);
                return (BoundsResult) result2;
            }
            default: {
                StateOwner owner = this.owner;
                LayoutContext context = this.context;
                Object rawNode = owner.provider.get();
                // A detached node is treated the same way as a missing one.
                SemanticsNode node = (SemanticsNode) (!((SemanticsNode) rawNode).isAttached() ? null : rawNode);
                // The bounds are shifted by the node's local position of the zero offset.
                return node == null ? BoundsResult.EMPTY : context.boundsOf(node).translate(node.toLocal(0L));
            }
        }
    }
}
