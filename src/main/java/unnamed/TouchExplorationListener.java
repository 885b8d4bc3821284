/*
 * Copies the accessibility touch-exploration flag into a state value each time the platform
 * reports a change.
 */
package unnamed;

import android.view.accessibility.AccessibilityManager;

public final class TouchExplorationListener implements AccessibilityManager.TouchExplorationStateChangeListener {
    /**
     * Must be assigned before the listener is registered, or the callback fails on null.
     */
    public StateValue touchExplorationState;

    @Override
    public final void onTouchExplorationStateChanged(boolean z) {
        this.touchExplorationState.setValue(z);
    }
}
