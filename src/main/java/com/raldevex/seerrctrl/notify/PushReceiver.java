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

import com.raldevex.seerrctrl.R;

import androidx.work.Constraints;
import androidx.work.Data;
import androidx.work.ExistingWorkPolicy;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.OutOfQuotaPolicy;
import androidx.work.WorkContinuation;
import androidx.work.WorkManager;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.text.StringsKt;
import org.json.JSONObject;

import unnamed.AppContextHolder;
import unnamed.Composables;
import unnamed.JsonUtils;
import unnamed.NotificationPayload;
import unnamed.Notifier;
import unnamed.Permissions;
import unnamed.UnifiedPushHelper;
import unnamed.u41;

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

        // With no stored token, no intent is handled, because the null check returns before any
        // comparison.
        String localToken =
                context.getSharedPreferences("unifiedpush", 0).getString("token", null);
        if (localToken == null || !MessageDigest.isEqual(
                (ancdTok_buffer = tokenToVerify.getBytes(StandardCharsets.UTF_8)),
                (lcltoken_buffer = localToken.getBytes(StandardCharsets.UTF_8)))) {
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

        WorkManager wmInstance;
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
                UnifiedPushHelper.setPushEnabled(false);
                UnifiedPushHelper.setEndpoint(null);
                break;

            case "org.unifiedpush.android.connector.REGISTRATION_FAILED":
                String failureReason = intent.getStringExtra("reason");
                // this enforces failureReason always being non null
                UnifiedPushHelper.recordFailure(appContext, failureReason == null ? "UNKNOWN" : failureReason);
                UnifiedPushHelper.setPushEnabled(false);
                UnifiedPushHelper.setEndpoint(null);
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
                    UnifiedPushHelper.setEndpoint(newEndpoint);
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
                UnifiedPushHelper.lastPushTime.setLongValue(nowMillis);
                    appContext.getSharedPreferences("unifiedpush", 0)
                            .edit()
                            .putLong("last_push", nowMillis)
                            .apply();
                UnifiedPushHelper.saveEndpoint(appContext, tokenToVerify, intent.getStringExtra("id"));
                // check if push notifications are enabled
                if (!AppContextHolder.settings.notificationsEnabled() || !UnifiedPushHelper.isPushSupported() || !UnifiedPushHelper.isPushRegistered()) {
                    return;
                }

                byte[] msgAsBytes = intent.getByteArrayExtra("bytesMessage");
                    Set allowedTypes = NotificationPayload.knownTypes;

                // The byte extra wins over the string extra. If neither is present, the text is
                // "", which JSONObject rejects, so the message is handled through the failure
                // path.
                String msgDecoded = msgAsBytes != null ? new String(msgAsBytes, StandardCharsets.UTF_8) : intent.getStringExtra("message");
                // an unparsable message is treated as an empty payload
                Object parsed;
                try {
                    parsed = new JSONObject(msgDecoded != null ? msgDecoded : "");
                } catch (Throwable e) {
                    parsed = ResultKt.createFailure(e);
                }
                // When the parse result is a failure, built by createFailure from the caught Throwable, obj is
                // null and the payload becomes ids 0 and 0 with type "".
                JSONObject obj = (JSONObject) (parsed instanceof Result.Failure ? null : parsed);

                NotificationPayload payload;
                if (obj == null) {
                    payload = new NotificationPayload(0, 0, "");
                } else {
                    String rawType = obj.optString("notification_type");
                    rawType.getClass();
                    // Upper-casing with Locale.ROOT makes a type such as "test_notification" equal
                    // "TEST_NOTIFICATION" on any device locale. A missing notification_type gives
                    // optString's default "", which leads to the work branch.
                    rawType = StringsKt.trim((CharSequence) rawType).toString().toUpperCase(Locale.ROOT);
                    rawType.getClass();
                    payload = new NotificationPayload(JsonUtils.optIntOrDefault(obj, "request_id", 0), JsonUtils.optIntOrDefault(obj, "issue_id", 0), rawType);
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
                        Notifier.INSTANCE.show(
                                appContext,
                                9999,
                                "my_requests",
                                title,
                                body,
                                "requests",
                                null);
                    } else {
                        u41.Y("appContext");
                        throw null;
                    }
                } else {
                    Permissions.INSTANCE.getClass();
                    Permissions.clearPending(appContext);
                    // Every non-test type reaches this branch, including the empty type from an
                    // unparsable message.
                    wmInstance = WorkManager.getInstance(appContext);
                    // An expedited one-time check, run as a normal one when the quota is spent, once a
                    // network is up, with the push's type as its input.
                    OneTimeWorkRequest.Builder requestBuilder = new OneTimeWorkRequest.Builder(CheckWorker.class);
                    requestBuilder.setExpedited(OutOfQuotaPolicy.RUN_AS_NON_EXPEDITED_WORK_REQUEST);
                    Data data = new Data.Builder().putString("push_type", payloadType).build();
                    requestBuilder.setInputData(data);
                    Constraints constraints = new Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build();
                    requestBuilder.setConstraints(constraints);
                    List<OneTimeWorkRequest> requestList = AppContextHolder.listOf(requestBuilder.build());
                    // Every push uses the one unique name, appended to the check already queued.
                    WorkContinuation work = wmInstance.beginUniqueWork("seerr-check-push", ExistingWorkPolicy.APPEND_OR_REPLACE, requestList);
                    work.enqueue();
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
