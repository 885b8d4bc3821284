/*
 * On an event, posts a DelayedRunnable to the main looper after 500 ms, then stops observing the
 * lifecycle.
 */
package unnamed;

import android.os.Looper;

public final class DelayedUnregister implements EventObserver {
    public LifecycleHandle lifecycle;

    @Override
    public final void onEvent(LocalProvider owner) {
        HandlerHelper.handlerFor(Looper.getMainLooper()).postDelayed(new DelayedRunnable(), 500L);
        lifecycle.removeObserver(this);
    }
}
