/*
 * A modifier element that carries a disappearing-item animator. Two elements are equal when their
 * animators are equal, and the hash code comes from the animator. createNode copies the animator
 * into a new node. updateNode swaps in a different animator only while the node's state is
 * running, cancelling the old animator and clearing its listener first.
 */
package unnamed;

final class DisplayingDisappearingItemsElement extends ModifierNodeElement2 {

    public DisappearingAnimator animator;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DisplayingDisappearingItemsElement)) {
            return false;
        }
        DisplayingDisappearingItemsElement other = (DisplayingDisappearingItemsElement) obj;
        if (!Checks.areEqual(this.animator, other.animator)) {
            return false;
        }
        return true;
    }

    @Override // ModifierNodeElement2
    public final ElementNode createNode() {
        DisappearingAnimator animator = this.animator;
        DisplayingDisappearingItemsNode node = new DisplayingDisappearingItemsNode();
        node.animator = animator;
        return node;
    }

    @Override // ModifierNodeElement2
    public final void updateNode(ElementNode modifier) {
        DisplayingDisappearingItemsNode node = (DisplayingDisappearingItemsNode) modifier;
        DisappearingAnimator newAnimator = this.animator;
        DisappearingAnimator oldAnimator = node.animator;
        
        if (!Checks.areEqual(oldAnimator, newAnimator)) {
            // When the node is not running, it keeps its old animator even though the element
            // holds a different one.
            if (node.state.isRunning) {
                oldAnimator.cancel();
                // Clears the listener after cancelling, so the replaced animator no longer refers
                // to anything.
                oldAnimator.listener = null;
                newAnimator.getClass();
                node.animator = newAnimator;
            }
        }
    }

    @Override
    public final int hashCode() {
        return this.animator.hashCode();
    }

    @Override
    public final String toString() {
        return "DisplayingDisappearingItemsElement(animator=" + this.animator + ")";
    }

    public DisplayingDisappearingItemsElement() {}
}
