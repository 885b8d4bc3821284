/*
 * Ties a composition to a host view and a lifecycle. On ON_CREATE it hands the content to the host
 * view through a ready callback, and on ON_DESTROY it tears everything down. dispose clears the
 * view tag, stops observing the lifecycle and disposes the view cleanup only once, guarded by
 * disposed, but disposes the composition on every call.
 */
package unnamed;

import com.raldevex.seerrctrl.R;

import java.lang.invoke.VarHandle;

public final class WrappedComposition implements CompositionHandle, LifecycleObserver {
    public HostView view;
    public Composition composition;
    public boolean disposed;
    public LifecycleHandle lifecycle;
    public ComposableLambda content;

    public final void dispose() {
        HostView hostView = this.view;
        if (!disposed) {
            disposed = true;
            hostView.getView().setTag(R.id.wrapped_composition_tag, null);
            LifecycleHandle lifecycle = this.lifecycle;
            if (lifecycle != null) {
                lifecycle.removeObserver(this);
            }
            this.lifecycle = null;
            ViewCleanup viewCleanup = hostView.cleanup;
            if (viewCleanup != null) {
                viewCleanup.disposable.dispose();
            }
            hostView.cleanup = null;
        }
        composition.disposeComposition();
    }

    /**
     * newContent must be a ComposableLambda, because it is cast before being stored in the
     * callback.
     */
    public final void setContent(ComposableFunction2 newContent) {
        HostView hostView = this.view;
        ReadyCallback readyCallback = new ReadyCallback((byte) 18);
        readyCallback.owner = this;
        readyCallback.content = (ComposableLambda) newContent;
        VarHandle.storeStoreFence();
        hostView.setOnReadyForComposition(readyCallback);
    }

    @Override
    public final void onStateChanged(LocalProvider owner, LifecycleEvent event) {
        if (event == LifecycleEvent.ON_DESTROY) {
            dispose();
            return;
        }
        // ON_CREATE is ignored after disposal, so a disposed wrapper never sets content again.
        if (event == LifecycleEvent.ON_CREATE && !disposed) {
            setContent(content);
        }
    }
}
