/*
 * Receives UnifiedPush connector broadcasts and changes state only after two checks pass: the
 * intent's token matches the one stored in the "unifiedpush" preferences, and the sender is an
 * accepted package. Unregister and failure actions turn push off and clear the endpoint. A new
 * endpoint is saved, and a temporary outage only sets a flag. A message records its arrival time
 * and parses a JSON payload. A test type posts a local notification; every other type enqueues
 * network-bound work named "seerr-check-push". onReceive wraps it all and ignores any exception.
 */
package com.raldevex.seerrctrl.notify;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.raldevex.seerrctrl.R;

import java.lang.invoke.VarHandle;
import java.security.MessageDigest;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import org.json.JSONObject;

import unnamed.AppContextHolder;
import unnamed.Composables;
import unnamed.KeyCodeMatcher;
import unnamed.NotificationPayload;
import unnamed.Permissions;
import unnamed.UnifiedPushHelper;
import unnamed.a80;
import unnamed.bh3;
import unnamed.c30;
import unnamed.d10;
import unnamed.dy1;
import unnamed.ey1;
import unnamed.fw;
import unnamed.g12;
import unnamed.hh1;
import unnamed.i01;
import unnamed.i80;
import unnamed.jx2;
import unnamed.kq2;
import unnamed.lg3;
import unnamed.qu1;
import unnamed.rg3;
import unnamed.s12;
import unnamed.sx0;
import unnamed.u41;
import unnamed.va3;
import unnamed.ye2;
import unnamed.yn2;
import unnamed.yt;
import unnamed.z70;

public final class PushReceiver extends BroadcastReceiver {
    /**
     * Each guard returns with no effect, so push state changes only once the token, the sender and
     * the action have all been accepted.
     */
    public final void handlePushIntent(Context context, Intent intent) {
        byte[] lcltoken_buffer; // local token
        byte[] ancdTok_buffer; // ancdTok

        String tokenToVerify = intent.getStringExtra("token");
        if (tokenToVerify == null) { return; }

        s12 tokenData = UnifiedPushHelper.pushState;
        // With no stored token, no intent is handled, because the null check returns before any
        // comparison.
        String localToken =
                context.getSharedPreferences("unifiedpush", 0).getString("token", null);
        if (localToken == null || !MessageDigest.isEqual(
                (ancdTok_buffer = tokenToVerify.getBytes(yt.a)),
                (lcltoken_buffer = localToken.getBytes(yt.a)))) {
            return;
        }

        // getSentFromPackage returns null when the sender is unknown. A null passes this check;
        // only a known name other than the ntfy package stops here.
        String packageName = getSentFromPackage();
        // if the emitter app is not recognized then we wont handle the message
        if (packageName != null && !packageName.equals("io.heckel.ntfy"))  { return; }

        Context appContext = context.getApplicationContext();
        appContext.getClass();
        AppContextHolder.init(appContext);

        rg3 wmInstance;
        String action = intent.getAction();
        if (action == null) {
            // no action
            return;
        }

        // Any action not listed reaches default and does nothing.
        switch (action) {
            default:
                break;

            case "org.unifiedpush.android.connector.UNREGISTERED":
                // recordFailure gets null here, unlike the failure case below, which always passes
                // a reason.
                UnifiedPushHelper.recordFailure(appContext, null);
                AppContextHolder.pushSettings().setPushEnabled(false);
                AppContextHolder.pushSettings().setEndpoint(null);
                break;

            case "org.unifiedpush.android.connector.REGISTRATION_FAILED":
                String failureReason = intent.getStringExtra("reason");
                // this enforces failureReason always being non null
                UnifiedPushHelper.recordFailure(appContext, failureReason == null ? "UNKNOWN" : failureReason);
                AppContextHolder.pushSettings().setPushEnabled(false);
                AppContextHolder.pushSettings().setEndpoint(null);
                break;

            case "org.unifiedpush.android.connector.NEW_ENDPOINT":
                String newEndpoint = intent.getStringExtra("endpoint");
                // A NEW_ENDPOINT intent without an endpoint changes nothing. Otherwise the token
                // and id are saved, the stored "error" is removed, the unavailable flag is
                // cleared, and the endpoint is recorded last.
                if (newEndpoint != null) {
                    UnifiedPushHelper.saveEndpoint(appContext, tokenToVerify, intent.getStringExtra("id"));
                    appContext.getSharedPreferences("unifiedpush", 0).edit().remove("error").apply();
                    UnifiedPushHelper.setUnavailable(false);
                    AppContextHolder.pushSettings().setEndpoint(newEndpoint);
                }
                break;

            case "org.unifiedpush.android.connector.TEMP_UNAVAILABLE":
                // Only the flag is set; push stays enabled and the endpoint is kept.
                UnifiedPushHelper.setUnavailable(true);
                break;

            case "org.unifiedpush.android.connector.MESSAGE":
                UnifiedPushHelper.setUnavailable(false);
                // The arrival time is kept both in memory and in the "last_push" preference. This
                // happens before the enabled checks, so it is recorded even when notifications are
                // off.
                long nowMillis = System.currentTimeMillis();
                UnifiedPushHelper.lastPushTime.record(nowMillis);
                    appContext.getSharedPreferences("unifiedpush", 0)
                            .edit()
                            .putLong("last_push", nowMillis)
                            .apply();
                UnifiedPushHelper.saveEndpoint(appContext, tokenToVerify, intent.getStringExtra("id"));
                // check if push notifications are enabled
                if (!AppContextHolder.settings().isEnabled() || !AppContextHolder.pushSettings().isPushSupported() || !AppContextHolder.pushSettings().isPushRegistered()) {
                    return;
                }

                byte[] msgAsBytes = intent.getByteArrayExtra("bytesMessage");
                    Set allowedTypes = NotificationPayload.knownTypes;

                // The byte extra wins over the string extra. If neither is present, the text is
                // "", which JSONObject rejects, so the message is handled through the failure
                // path.
                String msgDecoded = msgAsBytes != null ? new String(msgAsBytes, yt.a) : intent.getStringExtra("message");
                // an unparsable message is treated as an empty payload
                Object parsed;
                try {
                    parsed = new JSONObject(msgDecoded != null ? msgDecoded : "");
                } catch (Throwable e) {
                    parsed = sx0.t(e);
                }
                // When the parse result is a ye2, built by sx0.t from the caught Throwable, obj is
                // null and the payload becomes ids 0 and 0 with type "".
                JSONObject obj = (JSONObject) (parsed instanceof ye2 ? null : parsed);

                NotificationPayload payload;
                if (obj == null) {
                    payload = new NotificationPayload(0, 0, "");
                } else {
                    String rawType = obj.optString("notification_type");
                    rawType.getClass();
                    // Upper-casing with Locale.ROOT makes a type such as "test_notification" equal
                    // "TEST_NOTIFICATION" on any device locale. A missing notification_type gives
                    // optString's default "", which leads to the work branch.
                    rawType = jx2.x0(rawType).toString().toUpperCase(Locale.ROOT);
                    rawType.getClass();
                    payload = new NotificationPayload(KeyCodeMatcher.optInt(obj, "request_id"), KeyCodeMatcher.optInt(obj, "issue_id"), rawType);
                }
                String payloadType = payload.type;
                if (payloadType.equals("TEST_NOTIFICATION")) {
                    Permissions.INSTANCE.getClass();
                    // Both branches clear pending notifications before doing anything else.
                    Permissions.clearPending(appContext);
                    Object[] args = new Object[0];
                    Object res = AppContextHolder.appContext;
                    if (res == null) {
                        u41.Y("appContext");
                        throw null;
                    }
                    String title = Composables.formatString(args, 0, (Context) res, R.string.push_test_title);
                    Object[] args1 = new Object[0];
                    res = AppContextHolder.appContext;
                    if (res != null) {
                        String body = Composables.formatString(args1, 0, (Context) res, R.string.push_test_text);
                        // The test notification always uses id 9999 and the fixed arguments shown,
                        // and no work is enqueued for it.
                        Permissions.postNotification(
                                appContext,
                                9999,
                                "my_requests",
                                title,
                                body,
                                "requests",
                                null,
                                null,
                                448);
                    } else {
                        u41.Y("appContext");
                        throw null;
                    }
                } else {
                    Permissions.INSTANCE.getClass();
                    Permissions.clearPending(appContext);
                    // Every non-test type reaches this branch, including the empty type from an
                    // unparsable message.
                    wmInstance = rg3.b(appContext);
                    // expedited one-time work carrying the push type, requiring a network connection
                    kq2 requestBuilder = new dy1((byte) 0);
                    bh3 spec = (bh3) requestBuilder.b;
                    spec.q = true;
                    spec.r = 1;
                    g12[] pairs = {new g12("push_type", payloadType)};
                    z70 dataBuilder = new z70((byte) 0);
                    g12 pair = pairs[0];
                    String key = (String) pair.f;
                    // The only input data is "push_type" set to the upper-cased payload type.
                    dataBuilder.e(pair.g, key);
                    Object emptyData = a80.b;
                    LinkedHashMap entries = dataBuilder.f;
                    a80 data = new a80(entries);
                    i80.K(data);
                    ((bh3) requestBuilder.b).e = data;
                    Object defaultNetworkRequest = qu1.b;
                    LinkedHashSet triggers = new LinkedHashSet<>();
                    qu1 networkRequest = new qu1(null);
                    Set triggerSet = fw.L0(triggers);
                    c30 constraints = new c30(networkRequest, 2, false, false, false, false, -1L, -1L, triggerSet);
                    ((bh3) requestBuilder.b).j = constraints;
                    List requestList = AppContextHolder.workRequests((ey1) requestBuilder.b());
                    // Every push uses the same unique name "seerr-check-push" with policy value 4,
                    // so successive pushes target one named piece of work.
                    lg3 work = new lg3(wmInstance, "seerr-check-push", 4, requestList);

                    // When work.g is false, the enqueue runs on the WorkManager executor under a
                    // label such as "EnqueueRunnable_" plus a generated id. When it is true, only
                    // a log line listing the already enqueued ids is written.
                    if (!work.g) {
                        d10 tracer = wmInstance.b.l;
                        String str = "EnqueueRunnable_".concat(Composables.generateId(4));
                        yn2 executor = (yn2) wmInstance.d.f;
                        va3 enqueueTask = new va3((byte) 3);
                        enqueueTask.g = work;
                        // The fence makes the g field assignment visible before the task reaches
                        // the executor thread.
                        VarHandle.storeStoreFence();
                        i01.x(tracer, str, executor, enqueueTask);
                        return;
                    }
                    hh1.e().g(lg3.h,
                            "Already enqueued work ids (" + TextUtils.join(", ", work.e) + ")");
                    return;
                }
                return;
        }
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        // These calls throw NullPointerException for a null context or intent before the try, so
        // that case is not swallowed like the failures below.
        context.getClass();
        intent.getClass();
        // failures while handling a push are ignored
        try {
            handlePushIntent(context, intent);
        } catch (Exception ignored) {
        }
    }
}
