/*
 * Acts as a lifecycle callback whose behavior depends on kind. Kind 0 (the library's back-press
 * hookup, moved to ActivityLifecycleObserverLibrary.java) is not built; any other kind
 * drives the PIN lock across foreground and background changes. The lock path shares static state
 * with other code: ON_STOP records ForegroundTracker.lastActiveTime and enforceMinTimeout
 * using ForegroundTracker.pausedAt, and the next ON_START reads all three and then clears them. A stop must
 * therefore come before the start for a timeout to apply.
 */
package unnamed;

import android.os.SystemClock;

import androidx.lifecycle.Lifecycle.Event;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.raldevex.seerrctrl.MainActivity;

public final class ActivityLifecycleObserver implements LifecycleEventObserver {
    public final byte kind;
    public Object target;
    /**
     * target and delegate are untyped and cast by kind: for kind 0 (not built) a BackPressDispatcher and a
     * BaseActivity, and a MainActivity and LockScreenParams for the lock path.
     */
    public Object delegate;

    public ActivityLifecycleObserver(byte kind) {
        this.kind = kind;
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, Event event) {
        switch (this.kind) {
            default:
                switch (event) {
                    case ON_START: {
                        // lock again when the app stayed in the background longer than the configured timeout
                        LockScreenParams lockScreenParams = (LockScreenParams) this.delegate;
                        long wasBackgroundedAt = ForegroundTracker.lastActiveTime;
                        PinLockManager pinLock = AppContextHolder.lockManager;
                        if (pinLock == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("lock");
                            throw null;
                        }
                        boolean timeoutReached;
                        if (pinLock.isLocked() && ForegroundTracker.lastActiveTime != 0) {
                            // A negative timeoutMs turns off timeout locking. After a recent pause
                            // the timeout rises to at least 300000 ms, so with a 60000 ms setting,
                            // an absence of 120000 ms locks normally but not after a recent pause.
                            long timeoutMs = ((LockConfig) pinLock.lockConfig.getValue()).timeoutMillis;
                            if (timeoutMs >= 0) {
                                long effectiveTimeout = ForegroundTracker.enforceMinTimeout ? Math.max(timeoutMs, 300_000L) : timeoutMs;
                                long duration = SystemClock.elapsedRealtime() - ForegroundTracker.lastActiveTime;
                                timeoutReached = duration >= effectiveTimeout;
                            } else {
                                timeoutReached = false;
                            }
                        } else {
                            timeoutReached = false;
                        }
                        // The shared markers are cleared before acting, so a later start without a
                        // stop does not reuse old times.
                        ForegroundTracker.lastActiveTime = 0;
                        ForegroundTracker.enforceMinTimeout = false;
                        ForegroundTracker.pausedAt = 0;
                        // Any start that follows a recorded background increments the attempts
                        // key (attemptKey) and clears completed, so the fingerprint prompt shows again, even when no lock follows.
                        if (wasBackgroundedAt != 0) {
                            lockScreenParams.attemptKey.setIntValue(lockScreenParams.attemptKey.getIntValue() + 1);
                            lockScreenParams.completed = false;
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
                            long pausedAt = ForegroundTracker.pausedAt;
                            ForegroundTracker.pausedAt = 0;
                            long now = SystemClock.elapsedRealtime();
                            // recent is true when a pause was recorded under 5000 ms before this
                            // stop. In that case the immediate mode (timeout 0) does not lock at once here.
                            ForegroundTracker.enforceMinTimeout = pausedAt > 0 && now - pausedAt < 5000;
                            ForegroundTracker.lastActiveTime = now;
                            if (!ForegroundTracker.enforceMinTimeout && p.pinLock.isLocked() && ((LockConfig) p.pinLock.lockConfig.getValue()).timeoutMillis == 0) {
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
