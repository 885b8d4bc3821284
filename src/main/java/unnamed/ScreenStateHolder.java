/*
 * A screen state that creates its own navigator delegate at construction, one per holder.
 */
package unnamed;

public final class ScreenStateHolder extends ScreenStateBase {
    public final NavigatorDelegate navigatorDelegate;

    public ScreenStateHolder() {
        super();
        NavigatorDelegateImpl delegate = new NavigatorDelegateImpl();
        this.navigatorDelegate = delegate;
    }
}
