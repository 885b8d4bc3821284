/*
 * Handles notification action broadcasts for one request. It reads the request id, the
 * notification id and a title from the intent. It then passes three gates in order: notifications
 * enabled, the intent's action token equal to the stored one, and, when the lock is on, an
 * unlocked and recently active session. A failed gate cancels the notification or replaces it with
 * an unlock prompt. Only a request that passes every gate is handed to an ActionJob on the app
 * scope, with goAsync keeping the broadcast open.
 */
package com.raldevex.seerrctrl.notify;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;

import com.raldevex.seerrctrl.R;

import androidx.core.app.NotificationManagerCompat;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import unnamed.ActionJob;
import unnamed.AppContextHolder;
import unnamed.Composables;
import unnamed.ForegroundTracker;
import unnamed.LockConfig;
import unnamed.Notifier;
import unnamed.Permissions;
import unnamed.PinLockManager;
import unnamed.u41;

public final class ActionReceiver extends BroadcastReceiver {
    @Override
    public final void onReceive(Context context, Intent intent) {
        int request;
        String name;
        Context appCtx;
        BroadcastReceiver.PendingResult result;
        CoroutineScope scope;
        context.getClass();
        intent.getClass();
        // A request id of 0 means no request, and the receiver returns at the check below. The
        // title is still resolved first.
        request = intent.getIntExtra("request", 0);
        int nid = intent.getIntExtra("nid", 0);
        name = intent.getStringExtra("title");
        if (name == null) {
            Object[] args = new Object[0];
            appCtx = AppContextHolder.appContext;
            if (appCtx != null) {
                // Falls back to the R.string.request text when the intent has no title. If
                // AppContextHolder has no context yet, u41.Y runs and the method throws.
                name = Composables.formatString(args, 0, appCtx, R.string.request);
            } else {
                u41.Y("appContext");
                throw null;
            }
        }
        // Only the APPROVE action sets approve to true. Any other action string runs the job with
        // approve set to false.
        boolean approve = u41.w(intent.getAction(), "com.raldevex.seerrctrl.APPROVE");
        if (request == 0) {
            return;
        }
        appCtx = context.getApplicationContext();
        appCtx.getClass();
        // Fills the holder before the settings and the lock are read, in case this broadcast is
        // the first thing to run in the process.
        AppContextHolder.init(appCtx);
        if (!AppContextHolder.settings.notificationsEnabled()) {
            // With the feature disabled, the notification for nid is removed and nothing else
            // runs.
            NotificationManagerCompat.from(context).cancel(nid);
            return;
        }
        Permissions.INSTANCE.getClass();
        String ancdTok = intent.getStringExtra("action_token");
        // A missing extra or a missing stored value both fail the check below.
        // MessageDigest.isEqual compares the bytes without its run time depending on where they
        // first differ.
        String expectTok = context.getSharedPreferences("notify_state_token", 0).getString("action", null);
        // only act when the intent carries the currently stored action token
        if (ancdTok == null || expectTok == null || !MessageDigest.isEqual(
                ancdTok.getBytes(StandardCharsets.UTF_8),
                expectTok.getBytes(StandardCharsets.UTF_8)
        )) {
            NotificationManagerCompat.from(context).cancel(nid);
            return;
        }
        if (AppContextHolder.lockManager.vault.enabled.getValue()) {
            // With the lock on but no session token, the notification is reposted with the
            // unlock-first text and the action is not run.
            if (AppContextHolder.lockManager.vault.key == null) {
                Notifier.INSTANCE.show(context, nid, "pending_requests", name,
                        AppContextHolder.getString(R.string.notify_unlock_first), "requests", null);
                return;
            }
            PinLockManager lockManager = AppContextHolder.lockManager;
            if (lockManager == null) {
                u41.Y("lock");
                throw null;
            }
            // A lastActive of 0 means no activity has been recorded, so the idle check is skipped.
            long lastActive = ForegroundTracker.lastActiveTime;
            if (lockManager.isLocked() && lastActive != 0L) {
                long timeout = ((LockConfig) lockManager.lockConfig.getValue()).timeoutMillis;
                // A negative timeout turns the idle check off.
                if (timeout >= 0L) {
                    // at least five minutes while the minimum timeout is enforced
                    long effectiveTimeout = ForegroundTracker.enforceMinTimeout ? Math.max(timeout, 300000L) : timeout;
                    // Example: a timeout of 60000 with the minimum enforced becomes 300000. If
                    // 300000 ms or more have passed since lastActive, the user is asked to unlock
                    // instead of the action running.
                    if (SystemClock.elapsedRealtime() - lastActive >= effectiveTimeout) {
                        Notifier.INSTANCE.show(context, nid, "pending_requests", name,
                        AppContextHolder.getString(R.string.notify_unlock_first), "requests", null);
                        return;
                    }
                }
            }
        }
        // goAsync keeps the broadcast alive after onReceive returns. The PendingResult is passed
        // to ActionJob with the rest of the action data.
        result = this.goAsync();
        scope = ForegroundTracker.appScope();
        // Launches ActionJob on the app scope with the IO dispatcher.
        BuildersKt.launch(CoroutineScopeKt.plus(scope, Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                new ActionJob(request, approve, context, nid, name, result));
    }
}
