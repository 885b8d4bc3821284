/*
 * Bundles several UI callbacks into one Function0, and the byte $id picks which one invoke() runs.
 * The caller fills the five untyped argument slots before calling invoke(). Each branch casts
 * those slots to the types it expects, so a slot filled with the wrong type fails with
 * ClassCastException. Most branches reset a MutableState, look up a localized message through
 * AppContextHolder.appContext, and hand MessageHost a message, a follow-up callback and a request
 * lambda. Ids 7 and 8 show biometric prompts instead. Id 7 shares the static cancellation signal
 * and generation counter in BiometricCallbackB, so only the latest prompt can report a failure.
 */
package unnamed;

import android.app.KeyguardManager;
import android.content.Context;
import android.hardware.biometrics.BiometricPrompt;
import android.os.CancellationSignal;
import android.security.keystore.KeyPermanentlyInvalidatedException;
import android.util.Base64;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.navigation.NavHostController;
import androidx.compose.runtime.MutableIntState;

import com.raldevex.seerrctrl.MainActivity;
import com.raldevex.seerrctrl.R;

import java.lang.invoke.VarHandle;
import java.security.Key;
import java.security.KeyStore;
import java.util.List;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.spec.GCMParameterSpec;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class ActionRunner implements Function0<Object> {
    // Selects which of the bundled actions invoke() runs
    public final byte $id;

    public ActionRunner(byte b) {
        this.$id = b;
    }

    /**
     * Argument slots that invoke() reads; what each one holds depends on $id. For id 0, firstArg
     * is the MessageHost and fourthArg a JSONObject. For id 3, fifthArg is the String formatted
     * into the connected message. For id 4, secondArg is a Function0. Callers must fill the slots in
     * the order each branch reads them.
     */
    public Object firstArg;
    public Object secondArg;
    public Object thirdArg;
    public Object fourthArg;
    public Object fifthArg;

    @Override
    public final Object invoke() {
        // Ids 0 through 11 each have their own branch; any other value, including a negative byte,
        // falls through to the permissions-update branch at the end.
        byte b = this.$id;
        if (b == 0) {
            MessageHost settingsState = (MessageHost) this.firstArg;
            MutableState mutableLiveState = (MutableState) this.secondArg;
            MutableIntState navController = (MutableIntState) this.thirdArg;
            JSONObject jSONObject = (JSONObject) this.fourthArg;
            MutableState mutableLiveState2 = (MutableState) this.fifthArg;
            Unit unit = Unit.INSTANCE;
            // The state is reset to null at once, before the asynchronous save is launched.
            mutableLiveState.setValue(null);
            // The array holds the message's format arguments: none here, and one String at id 3.
            Object[] fArr = new Object[0];
            Context context = AppContextHolder.appContext;
            // AppContextHolder.appContext must be set before invoke() runs. The throw null after
            // throwUninitialized stops the branch from going on even if that call returns.
            if (context == null) {
                Assertions.throwUninitialized("appContext");
                throw null;
            }
            // launch receives the localized success message, a NavControllerCall follow-up built
            // around the page's counter, and a JsonStateLambda request carrying the JSON and the second
            // state. The byte tags select behaviour inside those lambda classes.
            settingsState.launch(StringUtils.format(fArr, 0, context, R.string.schedule_updated), new NavControllerCall(navController, null, (byte) 7), new JsonStateLambda(jSONObject, mutableLiveState2, null, (byte) 0));
            return unit;
        }
        if (b == 1) {
            MessageHost settingsState2 = (MessageHost) this.firstArg;
            MutableState mutableLiveState3 = (MutableState) this.secondArg;
            MutableIntState navController2 = (MutableIntState) this.thirdArg;
            JSONObject jSONObject2 = (JSONObject) this.fourthArg;
            SettingsRequest settingsRequest = (SettingsRequest) this.fifthArg;
            Unit unit2 = Unit.INSTANCE;
            // Same shape as id 0, but with the rule-saved message, tag 13 on the navigator call,
            // and a PairLambda that pairs the JSON with the SettingsRequest.
            mutableLiveState3.setValue(null);
            Object[] fArr2 = new Object[0];
            Context context2 = AppContextHolder.appContext;
            if (context2 == null) {
                Assertions.throwUninitialized("appContext");
                throw null;
            }
            settingsState2.launch(StringUtils.format(fArr2, 0, context2, R.string.rule_saved), new NavControllerCall(navController2, null, (byte) 13), new PairLambda(jSONObject2, settingsRequest, null, (byte) 1));
            return unit2;
        }
        if (b == 2) {
            MessageHost settingsState3 = (MessageHost) this.firstArg;
            MutableState mutableLiveState4 = (MutableState) this.secondArg;
            String str = (String) this.thirdArg;
            Integer num = (Integer) this.fourthArg;
            Function0 action = (Function0) this.fifthArg;
            Unit unit3 = Unit.INSTANCE;
            // Unlike ids 0 and 1, this state is set to Boolean.FALSE rather than null, so it holds
            // a flag.
            mutableLiveState4.setValue(Boolean.FALSE);
            Object[] fArr3 = new Object[0];
            Context context3 = AppContextHolder.appContext;
            if (context3 == null) {
                Assertions.throwUninitialized("appContext");
                throw null;
            }
            // The follow-up wraps the caller's Action. ServerSettingsLoader gets the String and
            // the boxed Integer, which may be null.
            settingsState3.show(context3.getString(R.string.deleted, fArr3), new ActionCall(action, null, (byte) 1), new ServerDeleteCall(str, num, null));
            return unit3;
        }
        if (b == 3) {
            MessageHost settingsState4 = (MessageHost) this.firstArg;
            Object[] fArr4 = {(String) this.fifthArg};
            String str2 = (String) this.thirdArg;
            SettingsRequest settingsRequest2 = (SettingsRequest) this.fourthArg;
            MutableState mutableLiveState5 = (MutableState) this.secondArg;
            Unit unit4 = Unit.INSTANCE;
            Context context4 = AppContextHolder.appContext;
            // Here the null check is inverted: the launch happens inside the if, and the
            // uninitialized case is handled after it.
            if (context4 != null) {
                // The static launchWith takes a null follow-up here. Its trailing int is 2 here
                // and at id 11, where the follow-up is also null, and 1 at id 10, where the
                // message is null instead.
                MessageHost.launchWith(settingsState4, context4.getString(R.string.connected_to, fArr4), null, new FormLambda(str2, settingsRequest2, mutableLiveState5, null, (byte) 1), 2);
                return unit4;
            }
            Assertions.throwUninitialized("appContext");
            throw null;
        }
        if (b == 4) {
            MessageHost settingsState5 = (MessageHost) this.firstArg;
            String str3 = (String) this.thirdArg;
            // The slot order differs from ids 0–2: secondArg is the Action and fifthArg the
            // Integer. No state is cleared before this launch.
            Function0 action2 = (Function0) this.secondArg;
            Integer num2 = (Integer) this.fifthArg;
            SettingsRequest settingsRequest3 = (SettingsRequest) this.fourthArg;
            Unit unit5 = Unit.INSTANCE;
            Object[] fArr5 = new Object[0];
            Context context5 = AppContextHolder.appContext;
            if (context5 == null) {
                Assertions.throwUninitialized("appContext");
                throw null;
            }
            settingsState5.show(context5.getString(R.string.saved, fArr5), new ActionCall(action2, null, (byte) 0), new SettingsSaveCall(num2, str3, settingsRequest3, null, (byte) 1));
            return unit5;
        }
        if (b == 5) {
            MessageHost settingsState6 = (MessageHost) this.firstArg;
            // The same SettingsRequest goes to both the NavLambda follow-up and the FormLambda
            // request, so both work on one instance. No state is reset first.
            SettingsRequest settingsRequest4 = (SettingsRequest) this.fifthArg;
            ScreenState screenState = (ScreenState) this.thirdArg;
            JSONObject jSONObject3 = (JSONObject) this.fourthArg;
            MutableState mutableLiveState6 = (MutableState) this.secondArg;
            Unit unit6 = Unit.INSTANCE;
            Object[] fArr6 = new Object[0];
            Context context6 = AppContextHolder.appContext;
            if (context6 == null) {
                Assertions.throwUninitialized("appContext");
                throw null;
            }
            settingsState6.launch(StringUtils.format(fArr6, 0, context6, R.string.saved), new NavLambda(settingsRequest4, screenState, null, (byte) 0), new FormLambda(jSONObject3, settingsRequest4, mutableLiveState6, null, (byte) 2));
            return unit6;
        }
        // Id 6 only forwards four slots to ActionDispatcher.dispatch, reordered as secondArg,
        // fifthArg, thirdArg, fourthArg, and launches nothing itself.
        if (b == 6) {
            ((ActionDispatcher) this.firstArg).dispatch((Function0) this.secondArg, (DispatchTarget) this.fifthArg, (String) this.thirdArg, (DispatchCallback) this.fourthArg);
            return Unit.INSTANCE;
        }
        if (b == 7) {
            MainActivity mainActivity = (MainActivity) this.firstArg;
            Context context7 = (Context) this.thirdArg;
            Function0 action3 = (Function0) this.fourthArg;
            MutableState mutableLiveState7 = (MutableState) this.secondArg;
            MutableState mutableLiveState8 = (MutableState) this.fifthArg;
            Unit unit7 = Unit.INSTANCE;
            // The first state is set to FALSE before anything else. It is therefore cleared even
            // when the action runs directly or the activity is gone.
            mutableLiveState7.setValue(Boolean.FALSE);
            // getClass() serves only to throw NullPointerException early if thirdArg is null.
            context7.getClass();
            Object secureResult;
            try {
                KeyguardManager keyguardManager = (KeyguardManager) context7.getSystemService(KeyguardManager.class);
                // A missing KeyguardManager counts as not secure. An exception is kept as a
                // Failure value instead of being thrown.
                secureResult = keyguardManager != null && keyguardManager.isDeviceSecure();
            } catch (Throwable th) {
                secureResult = ResultHolder.failure(th);
            }
            // A failed lookup is treated as a secured device
            if (!(Boolean) (secureResult instanceof Result.Failure ? Boolean.TRUE : secureResult)) {
                // With no secure lock, the action runs immediately and no prompt is built.
                action3.invoke();
                return unit7;
            }
            // A null, finishing or destroyed activity cannot host the prompt. In that case the
            // request is dropped and the action never runs.
            if (mainActivity == null || mainActivity.isFinishing() || mainActivity.isDestroyed()) {
                return unit7;
            }
            LockPromptLambda lockPromptLambda = new LockPromptLambda((byte) 16);
            ResetPromptHandler resetPromptHandler = new ResetPromptHandler((byte) 7);
            resetPromptHandler.action = action3;
            resetPromptHandler.state = mutableLiveState8;
            // The fence orders the writes to the handler's fields before the handler is passed
            // into the callback below.
            VarHandle.storeStoreFence();
            // Any prompt still open from an earlier call is cancelled first. An exception from
            // cancel() is recorded and ignored.
            CancellationSignal cancellationSignal = BiometricCallbackB.activeSignal;
            if (cancellationSignal != null) {
                try {
                    cancellationSignal.cancel();
                } catch (Throwable th2) {
                    ResultHolder.failure(th2);
                }
            }
            // Incrementing the shared generation and installing a fresh signal marks this prompt
            // as the current one. For example, if generation was 4, this prompt owns 5; the
            // callback receives 5 with its signal, and the catch below compares both with the
            // shared values.
            int i = BiometricCallbackB.generation + 1;
            BiometricCallbackB.generation = i;
            CancellationSignal cancellationSignal2 = new CancellationSignal();
            BiometricCallbackB.activeSignal = cancellationSignal2;
            try {
                // If building or authenticating throws, control reaches the catch below instead of
                // leaving invoke().
                BiometricPrompt build = new BiometricPrompt.Builder(mainActivity).setTitle(mainActivity.getString(R.string.lock_reset_prompt_title)).setSubtitle(mainActivity.getString(R.string.lock_reset_prompt_subtitle)).setAllowedAuthenticators(32783).build();
                build.getClass();
                // Callbacks run on the activity's main executor. BiometricAuthCallback receives
                // the handler, this prompt's generation, its signal and the LockPromptLambda.
                build.authenticate(cancellationSignal2, mainActivity.getMainExecutor(), new BiometricAuthCallback(resetPromptHandler, i, cancellationSignal2, lockPromptLambda));
                return unit7;
            } catch (Exception unused) {
                // Only report the failure if no newer prompt has replaced this one
                if (i != BiometricCallbackB.generation || BiometricCallbackB.activeSignal != cancellationSignal2) {
                    return unit7;
                }
                // The shared signal is cleared before the failure is reported, so the next call
                // finds no stale signal to cancel.
                BiometricCallbackB.activeSignal = null;
                resetPromptHandler.fail(mainActivity.getString(R.string.lock_reset_prompt_failed));
                return unit7;
            }
        }
        if (b == 8) {
            // Prepares a decrypting cipher from the stored wrapped key and passes it to
            // showBiometricPrompt, together with a success handler and an error handler.
            LockStorage keyStoreVault = (LockStorage) this.firstArg;
            MutableState mutableLiveState9 = (MutableState) this.secondArg;
            MainActivity mainActivity2 = (MainActivity) this.thirdArg;
            ApprovalState approvalState = (ApprovalState) this.fourthArg;
            Context context8 = (Context) this.fifthArg;
            Unit unit8 = Unit.INSTANCE;
            Cipher cipher = null;
            // A cipher is only attempted when biometrics are enabled, no reset is pending and the
            // remaining lockout is zero or less. Otherwise cipher stays null.
            if (keyStoreVault.isBiometricEnabled() && !keyStoreVault.hasPendingReset() && keyStoreVault.getRemainingLockout() <= 0L) {
                // The wrapped key is read from preferences. A missing entry leaves cipher null.
                String string = keyStoreVault.prefs.getString("bio_wrapped_key", null);
                if (string != null) {
                    // Flag 2 is Base64.NO_WRAP, so the stored text is decoded as one unbroken
                    // line.
                    byte[] decode = Base64.decode(string, 2);
                    decode.getClass();
                    try {
                        KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
                        // The Android keystore must be loaded with null before keys can be read
                        // from it.
                        keyStore.load(null);
                        Key key = keyStore.getKey("seerrctrl_lock_biometric", null);
                        SecretKey secretKey = key instanceof SecretKey ? (SecretKey) key : null;
                        // A missing key, or one that is not a SecretKey, under the alias leads to
                        // clearBiometricKey, and no cipher is made.
                        if (secretKey == null) {
                            keyStoreVault.clearBiometricKey();
                        } else {
                            // The first 12 bytes of the wrapped key hold the GCM IV
                            Cipher decryptCipher = Cipher.getInstance("AES/GCM/NoPadding");
                            // Mode 2 is Cipher.DECRYPT_MODE, and 128 is the GCM authentication tag
                            // length in bits.
                            decryptCipher.init(2, secretKey, new GCMParameterSpec(128, decode, 0, 12));
                            cipher = decryptCipher;
                        }
                    } catch (KeyPermanentlyInvalidatedException unused2) {
                        // The keystore throws this exception once a key can no longer be used, for
                        // example after enrolled biometrics change. The stored key is then
                        // cleared.
                        keyStoreVault.clearBiometricKey();
                    } catch (Exception unused3) {
                        // Any other key failure leaves fingerprint unlock unavailable
                    }
                }
            }
            if (cipher == null) {
                // isBiometricEnabled() is checked again after the clearing calls above, and the
                // fingerprint-changed message is set only when it now returns false. With a
                // pending reset or an active lockout, the state is left unchanged.
                if (!keyStoreVault.isBiometricEnabled()) {
                    mutableLiveState9.setValue(context8.getString(R.string.lock_fingerprint_changed));
                }
                return unit8;
            }
            // With no activity to host the prompt, the branch ends without any message.
            if (mainActivity2 != null) {
                try {
                    String string2 = context8.getString(R.string.lock_fingerprint_title);
                    string2.getClass();
                    String string3 = context8.getString(R.string.lock_fingerprint_subtitle);
                    // Both handlers share the same MutableState. The fences publish each
                    // handler's fields before the handler is passed on.
                    FingerprintSuccessHandler fingerprintSuccessHandler = new FingerprintSuccessHandler((byte) 7);
                    fingerprintSuccessHandler.state = mutableLiveState9;
                    VarHandle.storeStoreFence();
                    FingerprintErrorHandler fingerprintErrorHandler = new FingerprintErrorHandler((byte) 4);
                    fingerprintErrorHandler.approval = approvalState;
                    fingerprintErrorHandler.context = context8;
                    fingerprintErrorHandler.pending = mutableLiveState9;
                    VarHandle.storeStoreFence();
                    ComposeHelpersKt.showBiometricPrompt(mainActivity2, string2, cipher, string3, fingerprintSuccessHandler, fingerprintErrorHandler);
                } catch (Throwable th3) {
                    // Any failure while showing the prompt is captured and discarded, which leaves
                    // the screen as it was.
                    ResultHolder.failure(th3);
                }
            }
            return unit8;
        }
        if (b == 9) {
            // Restores a settings snapshot into the live settings and lock, then reschedules the
            // background check. The outcome is always reported through a coroutine on the given scope.
            MutableState mutableLiveState10 = (MutableState) this.secondArg;
            SettingsSnapshot settingsSnapshot = (SettingsSnapshot) this.firstArg;
            Context context9 = (Context) this.fifthArg;
            CoroutineScope coroutineScope = (CoroutineScope) this.thirdArg;
            MessageHost messageHost = (MessageHost) this.fourthArg;
            Unit unit9 = Unit.INSTANCE;
            // The state is cleared before the restore is attempted, whether or not the restore
            // succeeds.
            mutableLiveState10.setValue(null);
            Object result;
            try {
                List list = SettingsBackup.ALLOWED_INTERVALS;
                Settings2 settings2 = AppContextHolder.settings;
                if (settings2 == null) {
                    Assertions.throwUninitialized("settings");
                    throw null;
                }
                PinLockManager appLock = AppContextHolder.lockManager;
                if (appLock == null) {
                    Assertions.throwUninitialized("lock");
                    throw null;
                }
                // AppContextHolder.settings and AppContextHolder.lockManager must both be set. A
                // missing one fails inside the try and is reported as a failed restore.
                SettingsBackup.applySettings(settingsSnapshot, settings2, appLock);
                Notifier notifier = Notifier.INSTANCE;
                // The check is rescheduled (with the restored interval) only after applySettings
                // returns, because an exception jumps straight to the catch.
                notifier.schedule(context9);
                result = unit9;
            } catch (Throwable th4) {
                result = ResultHolder.failure(th4);
            }
            boolean z = result instanceof Result.Failure;
            // Any Throwable from the try, including one from schedule, selects the failure
            // message. Otherwise BackupResultLambda posts the restored message through the
            // MessageHost.
            BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new BackupResultLambda(messageHost, context9, !z ? R.string.backup_restored : R.string.backup_restore_failed, null));
            return unit9;
        }
        if (b == 10) {
            MessageHost settingsState7 = (MessageHost) this.firstArg;
            MutableState mutableLiveState11 = (MutableState) this.secondArg;
            ScreenState screenState2 = (ScreenState) this.thirdArg;
            JSONObject jSONObject4 = (JSONObject) this.fourthArg;
            MutableState mutableLiveState12 = (MutableState) this.fifthArg;
            Unit unit10 = Unit.INSTANCE;
            mutableLiveState11.setValue(null);
            // Launches with no message and a ShowLambda follow-up on the screen state. The request
            // is a JsonStateLambda carrying the JSON and the other state.
            MessageHost.launchWith(settingsState7, null, new ShowLambda(screenState2, null, (byte) 4), new JsonStateLambda(jSONObject4, mutableLiveState12, null, (byte) 2), 1);
            return unit10;
        }
        if (b == 11) {
            // Builds a complete webhook configuration from scratch: enabled, embedPoster off, a
            // fixed types value, the new URL and PayloadDefaults.DEFAULT_PAYLOAD.
            JSONObject jSONObject5 = (JSONObject) this.fourthArg;
            String str4 = (String) this.fifthArg;
            String str5 = (String) this.thirdArg;
            MessageHost settingsState8 = (MessageHost) this.firstArg;
            ((MutableState) this.secondArg).setValue(null);
            try {
                // The previous options are read only so that their authHeader can be carried over.
                JSONObject j = JsonUtils.optObject(jSONObject5, "options");
                JSONObject put = new JSONObject().put("enabled", true).put("embedPoster", false).put("types", 8158L);
                JSONObject put2 = new JSONObject().put("webhookUrl", str4).put("jsonPayload", PayloadDefaults.DEFAULT_PAYLOAD);
                // The existing auth header is only kept when the webhook URL is unchanged
                String n = Intrinsics.areEqual(str5, str4) ? JsonUtils.optNonEmptyString(j, "authHeader") : null;
                // A missing header, or a changed URL, becomes an empty string rather than a JSON
                // null.
                if (n == null) {
                    n = "";
                }
                // customHeaders is reset to an empty array and supportVariables to false on every
                // call, so earlier custom headers are not kept.
                JSONObject put3 = put.put("options", put2.put("authHeader", n).put("customHeaders", new JSONArray()).put("supportVariables", false));
                Object[] fArr8 = new Object[0];
                Context context11 = AppContextHolder.appContext;
                if (context11 != null) {
                    MessageHost.launchWith(settingsState8, context11.getString(R.string.push_auto_done, fArr8), null, new ApiRequestCall(put3, null, (byte) 8), 2);
                    return Unit.INSTANCE;
                }
                Assertions.throwUninitialized("appContext");
                throw null;
            } catch (JSONException e) {
                // JSONException is a checked exception, so it is rethrown through sneakyThrow. The
                // throw keyword only satisfies the method's return type.
                throw sneakyThrow(e);
            }
        }
        // Default branch. The selection is resolved to its current list before the launch, so
        // the request works from the list as it stood at that moment.
        SnapshotStateList itemSelection = (SnapshotStateList) this.fifthArg;
        MessageHost settingsState9 = (MessageHost) this.firstArg;
        MutableState mutableLiveState13 = (MutableState) this.secondArg;
        NavHostController navController3 = (NavHostController) this.thirdArg;
        AttemptsTracker attemptsTracker = (AttemptsTracker) this.fourthArg;
        // getClass() throws NullPointerException at once if fifthArg is null, before toList runs.
        itemSelection.getClass();
        List resolve = itemSelection.toList();
        Unit unit11 = Unit.INSTANCE;
        mutableLiveState13.setValue(null);
        Object[] fArr9 = new Object[0];
        Context context12 = AppContextHolder.appContext;
        if (context12 == null) {
            Assertions.throwUninitialized("appContext");
            throw null;
        }
        // The NavLambda follow-up gets the selection and the navigator. The PairLambda request
        // gets the resolved list and the AttemptsTracker.
        settingsState9.show(context12.getString(R.string.permissions_updated, fArr9), new NavLambda(itemSelection, navController3, null, (byte) 3), new PairLambda(resolve, attemptsTracker, null, (byte) 7));
        return unit11;
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown unchanged and
        // this method never returns normally.
        throw (T) thrown;
    }
}
