/*
 * ActivityLifecycleObserver's kind 0, moved here unchanged: androidx-activity's ComponentActivity
 * observer that hands the activity's OnBackInvokedDispatcher to its OnBackPressedDispatcher at
 * ON_CREATE. A copy of library internals; the real library is built, so this file stays out.
 */
package unnamed;

import android.app.Activity;
import android.window.OnBackInvokedDispatcher;

final class ActivityLifecycleObserverLibrary {
    public void onStateChanged(LocalProvider source, Event event) {
        switch (this.kind) {
            case 0: {
                BackPressDispatcher dispatcher = (BackPressDispatcher) this.target;
                Activity activity = (BaseActivity) this.delegate;
                if (event == Event.ON_CREATE) {
                    OnBackInvokedDispatcher invokedDispatcher = activity.getOnBackInvokedDispatcher();
                    dispatcher.attachInvokedDispatcher(invokedDispatcher);
                }
                break;
            }
        }
    }
}
