/*
 * A layout modifier that runs its layoutState callback each time it is attached.
 */
package unnamed;

public final class DeferredLayoutNode extends LayoutModifier {
    public AttachCallback layoutState;

    @Override
    public final void onAttach() {
        this.layoutState.run();
    }
}
