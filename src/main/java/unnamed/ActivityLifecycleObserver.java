/*
 * Acts as a lifecycle callback whose behavior depends on kind. Kind 0 connects a back-press
 * dispatcher to the activity's platform back-invoked dispatcher at creation, and any other kind
 * drives the PIN lock across foreground and background changes. The lock path shares static state
 * with other code: ON_STOP records Lists.backgroundedAt and Lists.recent using
 * MediaTypes.pausedAt, and the next ON_START reads all three and then clears them. A stop must
 * therefore come before the start for a timeout to apply.
 */
package unnamed;

import android.app.Activity;
import android.os.SystemClock;
import android.window.OnBackInvokedDispatcher;

import com.raldevex.seerrctrl.MainActivity;

public final class ActivityLifecycleObserver implements LifecycleEventListener {
    public final byte kind;
    public Object target;
    /**
     * target and delegate are untyped and cast by kind: a BackPressDispatcher and a BaseActivity
     * for kind 0, and a MainActivity and LockScreenParams for the lock path.
     */
    public Object delegate;

    public ActivityLifecycleObserver(byte kind) {
        this.kind = kind;
    }

    @Override
    public final void onStateChanged(LocalProvider source, Event event) {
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
            default:
                switch (event) {
                    case ON_START: {
                        // lock again when the app stayed in the background longer than the configured timeout
                        LockScreenParams lockScreenParams = (LockScreenParams) this.delegate;
                        long wasBackgroundedAt = Lists.backgroundedAt;
                        PinLockManager pinLock = AppContextHolder.pinLock;
                        if (pinLock == null) {
                            Checks.fail("lock");
                            throw null;
                        }
                        boolean timeoutReached;
                        if (pinLock.isLocked() && Lists.backgroundedAt != 0) {
                            // A negative timeoutMs turns off timeout locking. After a recent pause
                            // the timeout rises to at least 300000 ms, so with a 60000 ms setting,
                            // an absence of 120000 ms locks normally but not after a recent pause.
                            long timeoutMs = ((Mode) pinLock.lockMode.getValue()).timeoutMs;
                            if (timeoutMs >= 0) {
                                long effectiveTimeout = Lists.recent ? Math.max(timeoutMs, 300_000L) : timeoutMs;
                                long duration = SystemClock.elapsedRealtime() - Lists.backgroundedAt;
                                timeoutReached = duration >= effectiveTimeout;
                            } else {
                                timeoutReached = false;
                            }
                        } else {
                            timeoutReached = false;
                        }
                        // The shared markers are cleared before acting, so a later start without a
                        // stop does not reuse old times.
                        Lists.backgroundedAt = 0;
                        Lists.recent = false;
                        MediaTypes.pausedAt = 0;
                        // Any start that follows a recorded background increments the attempts
                        // counter and clears needsUnlock, even when no lock follows.
                        if (wasBackgroundedAt != 0) {
                            lockScreenParams.attempts.write(lockScreenParams.attempts.read() + 1);
                            lockScreenParams.needsUnlock = false;
                        }
                        if (!lockScreenParams.isAuthenticated() && timeoutReached) {
                            lockScreenParams.lockNow();
                        }
                        break;
                    }
                    case ON_STOP: {
                        MainActivity activity = (MainActivity) this.target;
                        LockScreenParams p = (LockScreenParams) this.delegate;
                        // A configuration change stops the activity without leaving it, so it
                        // leaves the markers untouched.
                        if (!activity.isChangingConfigurations()) {
                            long pausedAt = MediaTypes.pausedAt;
                            MediaTypes.pausedAt = 0;
                            long now = SystemClock.elapsedRealtime();
                            // recent is true when a pause was recorded under 5000 ms before this
                            // stop. In that case IMMEDIATELY mode does not lock at once here.
                            Lists.recent = pausedAt > 0 && now - pausedAt < 5000;
                            Lists.backgroundedAt = now;
                            if (!Lists.recent && p.pinLock.isLocked() && ((Mode) p.pinLock.lockMode.getValue()) == Mode.IMMEDIATELY) {
                                p.lockNow();
                            }
                        }
                        break;
                    }
                    default:
                        break;
                }
                break;
        }
    }
}
