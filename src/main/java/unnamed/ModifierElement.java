/*
 * Describes a node that carries a text style. Two elements are equal when their styles are equal,
 * and create builds a node holding the style. update merges the style with the node's layout
 * direction, applies it with the current font resolver, refreshes the min size state and marks
 * measurement invalid.
 */
package unnamed;

import java.lang.invoke.VarHandle;

final class ModifierElement extends ModifierNodeElement2 {

    public TextStyle size;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ModifierElement)) {
            return false;
        }
        return Checks.areEqual(this.size, ((ModifierElement) obj).size);
    }

    @Override
    public final ModifierNode create() {
        TextStyle size = this.size;
        ModifierNodeImpl node = new ModifierNodeImpl();
        node.style = size;
        VarHandle.storeStoreFence();
        return node;
    }

    @Override
    public final int hashCode() {
        return this.size.hashCode();
    }

    @Override
    public final void update(ModifierNode node) {
        ModifierNodeImpl node3 = (ModifierNodeImpl) node;
        TextStyle modifier = this.size;
        modifier = Lists.merge(modifier, NodeUtils.requireCoordinator(node3).layoutDirection);
        node3.applyStyle(modifier, (ResolverHandle) ComposeTags.currentValueOf(node3, LocalCompositionKeys.FONT_RESOLVER));
        OwnerHolder ownerHolder = node3.minSizeState;
        // The node must already have a min size state. If it is missing, update aborts with
        // IllegalStateException before measurement is invalidated.
        if (ownerHolder == null) {
            throw Composables.illegalState("Min size state is not set.");
        }
        OwnerHolder.update(ownerHolder, null, null, modifier, 23);
        ComposeHelpers.invalidateMeasurement(node3);
    }

    public ModifierElement() {}
}
