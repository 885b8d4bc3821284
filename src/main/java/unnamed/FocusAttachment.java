/*
 * Node that registers itself with its FocusOwner's registry while attached and unregisters on
 * detach. The target must be set before attach for any registration to happen.
 */
package unnamed;

public final class FocusAttachment extends ComposeModifier {
    public FocusOwner target;

    @Override
    public final boolean shouldAutoInvalidate() {
        // Returning false opts this node out of automatic invalidation when it is updated.
        return false;
    }

    @Override
    public final void onAttach() {
        FocusOwner newTarget = this.target;
        if (newTarget != null) {
            newTarget.registry.unregister(this);
        }
        if (newTarget != null) {
            newTarget.registry.register(this);
        }
        this.target = newTarget;
    }

    @Override
    public final void onDetach() {
        FocusOwner target = this.target;
        if (target != null) {
            target.getClass();
            target.registry.unregister(this);
        }
    }
}
