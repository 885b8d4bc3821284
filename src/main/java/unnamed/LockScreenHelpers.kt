/*
 * The app-lock job's parts of ComposeHelpersKt, moved here unchanged from ComposeHelpersKt.kt: the
 * lock screen, the PIN dialogs per mode, the biometric prompt and its checks, and the lock screen's
 * composable singletons. Biometric prompts share process-wide state in BiometricCallbackB, where a
 * generation counter and the active CancellationSignal decide which callbacks are still current.
 */
@file:JvmName("ComposeHelpersKt")
@file:JvmMultifileClass

package unnamed

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.hardware.biometrics.BiometricManager
import android.hardware.biometrics.BiometricPrompt
import android.os.CancellationSignal
import android.os.SystemClock
import android.util.Log
import android.widget.EdgeEffect

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.Composer as UiComposer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshotFlow
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.ui.hapticfeedback.HapticFeedback as InputController
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.platform.LocalWindowInfo
import androidx.compose.ui.platform.WindowInfo as StateFlowHolder
import androidx.compose.ui.res.stringResource
import androidx.activity.compose.BackHandler
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner as LifecycleHolder
import androidx.lifecycle.compose.LocalLifecycleOwner
import kotlin.jvm.internal.Intrinsics as Checks
import kotlinx.coroutines.CoroutineScope as TaskScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import unnamed.AppContextHolder as AppState
import unnamed.ComposeUtilsKt as SizeUtils
import unnamed.PinLockManager as AppLock

import com.raldevex.seerrctrl.MainActivity
import com.raldevex.seerrctrl.R

import java.io.ByteArrayOutputStream
import java.io.DataInputStream
import java.io.DataOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStreamReader
import java.io.Serializable
import java.io.StringWriter
import java.lang.reflect.Method
import java.nio.Buffer
import java.nio.ByteBuffer
import java.nio.CharBuffer
import java.nio.charset.Charset
import java.nio.charset.CharsetEncoder
import java.nio.charset.CodingErrorAction
import java.util.ArrayList
import java.util.Calendar
import java.util.Collections
import java.util.GregorianCalendar
import java.util.LinkedHashMap
import java.util.Locale
import java.util.concurrent.Executor
import java.util.concurrent.ScheduledThreadPoolExecutor
import java.util.regex.Matcher
import java.util.regex.Pattern

import javax.crypto.Cipher

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * Each LOCK_LAMBDA value is built once at class load. It pairs a fixed integer key and the false
 * flag with a lambda object chosen by that lambda's own numeric argument, and callers share these
 * instances instead of creating new ones.
 */
val LOCK_LAMBDA_C: ComposableLambda = composableLambdaInstance(-1571120048, false, PlainComposableLambda())

val LOCK_LAMBDA_D: ComposableLambda = composableLambdaInstance(-1455401925, false, SharedComposableLambdas(11))

val LOCK_LAMBDA_E: ComposableLambda = composableLambdaInstance(-1407360424, false, GroupedComposableLambdas(15))

val LOCK_LAMBDA_F: ComposableLambda = composableLambdaInstance(919539997, false, GroupedComposableLambdas(16))

val LOCK_LAMBDA_G: ComposableLambda = composableLambdaInstance(1510034167, false, IndexedComposableLambdas(22))

val LOCK_LAMBDA_H: ComposableLambda = composableLambdaInstance(-1009346781, false, IndexedComposableLambdas(23))

val LOCK_LAMBDA_I: ComposableLambda = composableLambdaInstance(1612315260, false, IndexedComposableLambdas(24))

val LOCK_LAMBDA_J: ComposableLambda = composableLambdaInstance(2136120947, false, IndexedComposableLambdas(25))

val LOCK_LAMBDA_K: ComposableLambda = composableLambdaInstance(2031858432, false, IndexedComposableLambdas(26))

val LOCK_LAMBDA_L: ComposableLambda = composableLambdaInstance(-1627045782, false, IndexedComposableLambdas(27))

val LOCK_LAMBDA_M: ComposableLambda = composableLambdaInstance(1095375806, false, IndexedComposableLambdas(28))

val LOCK_LAMBDA_N: ComposableLambda = composableLambdaInstance(-371721055, false, IndexedComposableLambdas(29))

val LOCK_LAMBDA_O: ComposableLambda = composableLambdaInstance(-327630474, false, SwitchedComposableLambdas(0))

val LOCK_LAMBDA_P: ComposableLambda = composableLambdaInstance(541359029, false, SwitchedComposableLambdas(1))

val LOCK_LAMBDA_Q: ComposableLambda = composableLambdaInstance(-551276173, false, SwitchedComposableLambdas(2))

val LOCK_LAMBDA_R: ComposableLambda = composableLambdaInstance(-1184892082, false, GroupedComposableLambdas(17))

val LOCK_LAMBDA_S: ComposableLambda = composableLambdaInstance(416273965, false, GroupedComposableLambdas(18))

val LOCK_LAMBDA_T: ComposableLambda = composableLambdaInstance(-805571949, false, SwitchedComposableLambdas(3))

val LOCK_LAMBDA_U: ComposableLambda = composableLambdaInstance(1460681959, false, SwitchedComposableLambdas(4))

val LOCK_LAMBDA_V: ComposableLambda = composableLambdaInstance(-1447384054, false, SwitchedComposableLambdas(5))

val LOCK_LAMBDA_W: ComposableLambda = composableLambdaInstance(-270132624, false, SwitchedComposableLambdas(6))

/**
 * Tracks only one prompt at a time, through BiometricCallbackB.activeSignal and
 * BiometricCallbackB.generation. Authentication is limited to BIOMETRIC_STRONG and binds cipher
 * through a CryptoObject. The negative button, labelled with R.string.lock_use_pin, reports
 * through onCancelled via CancelOnClickListener.
 */
fun showBiometricPrompt(
    activity: MainActivity,
    title: String,
    cipher: Cipher,
    subtitle: String?,
    onCancelled: (String?) -> Unit,
    onSuccess: (Cipher) -> Unit
) {
    val currentSignal = BiometricCallbackB.activeSignal
    if (currentSignal != null) {
        // A failing cancel is caught and passed to Result.failure, whose result is
        // dropped, so a stale signal never stops a new prompt from starting.
        try {
            currentSignal.cancel()
        } catch (ex: Throwable) {
            Result.failure<Unit>(ex)
        }
    }
    // Each call bumps the generation; for example, 3 becomes 4. Callbacks of the prompt started
    // under 3 then no longer match, and their clearBiometricSignal calls return false.
    val myGeneration = BiometricCallbackB.generation + 1
    BiometricCallbackB.generation = myGeneration
    val signal = CancellationSignal()
    BiometricCallbackB.activeSignal = signal
    try {
        val builder = BiometricPrompt.Builder(activity)
            .setTitle(title)
        if (subtitle != null) builder.setSubtitle(subtitle)
        val negativeCallback = CancelOnClickListener()
        negativeCallback.callback = DrawDelegate { onCancelled(it as String?) }
        negativeCallback.mode = myGeneration
        negativeCallback.signal = signal
        // Both callbacks run on the activity's main executor, so onSuccess and onCancelled are
        // invoked on the main thread.
        val prompt = builder.setAllowedAuthenticators(BiometricManager.Authenticators.BIOMETRIC_STRONG)
            .setNegativeButton(
                activity.getString(R.string.lock_use_pin),
                activity.getMainExecutor(),
                negativeCallback
            )
            .build()
        prompt.authenticate(
            BiometricPrompt.CryptoObject(cipher),
            signal,
            activity.getMainExecutor(),
            BiometricCallbackA(onSuccess, onCancelled, activity, myGeneration, signal)
        )
    } catch (ex: Exception) {
        // If building or starting the prompt throws, the signal stored above is dropped, but only
        // if no newer call has replaced it, and the exception is rethrown.
        clearBiometricSignal(myGeneration, signal)
        throw ex
    }
}

/**
 * Clears activeSignal only when both generation and signal are still current, and returns true
 * only in that case. For example, after prompts with generations 1 and 2, clearBiometricSignal(1,
 * firstSignal) returns false and the second signal stays active.
 */
fun clearBiometricSignal(generation: Int, signal: CancellationSignal): Boolean {
    if (generation != BiometricCallbackB.generation || BiometricCallbackB.activeSignal != signal) return false
    BiometricCallbackB.activeSignal = null
    return true
}


/**
 * Shows a progress indicator centred on the whole screen (the placeholder is not recovered). When
 * shouldExecute lets the call be skipped, skipToGroupEnd keeps the previous output. A restart
 * scope, if present, gets a lambda that runs the function again.
 */
@OptIn(InternalComposeApi::class)
fun ShowDefaultPreview(changed: Int, composer: UiComposer) {
    composer.startRestartGroup(-1462774598)

    if (composer.shouldExecute(changed != 0, changed and 1)) {
        composeWith(composer) { androidx.compose.foundation.layout.Box(androidx.compose.ui.Modifier.fillMaxSize(), androidx.compose.ui.Alignment.Center) {
        ProgressComposables.CircularProgressIndicator(
            androidx.compose.ui.Modifier,
            16L,
            4.0f,
            16L,
            0,
            0.0f,
            androidx.compose.runtime.currentComposer,
            48,
            1
        ) } }

    } else {
        composer.skipToGroupEnd()
    }

    val restartScope = composer.endRestartGroup()
    if (restartScope != null) {

        restartScope.updateScope { c, _ -> ShowDefaultPreview(changed or 1, c) }
    }
}

/**
 * Draws the unlock screen for state. While a migration is pending it shows only the PIN setup
 * dialog. Otherwise it builds PIN entry with shake feedback, optional biometric unlock, lockout
 * and error messages, and a forgot-PIN confirmation. Remembered values are read in a fixed order
 * because the composer matches slots by position, so adding, reordering or conditionally skipping
 * a rememberedValue call shifts every later slot.
 */
@OptIn(InternalComposeApi::class)
fun LockScreenContent(
    state: LockScreenParams,
    onForgotten: () -> Unit,
    composer: UiComposer,
    changed: Int
) {
    val lockedOut = state.lockedOut
    val errorMessage = state.errorMessage
    val lockout = state.lockout
    val lock = state.pinLock
    composer.startRestartGroup(-1800261024)
    // Bits 1 and 2 describe state and bits 4 and 5 describe onForgotten: 4 or 32 mean changed, 2
    // or 16 mean unchanged. They are computed only when the caller left them at 0. With both
    // unchanged and bit 0 clear, the masked value is 2 + 16 = 18, which lets shouldExecute skip.
    val dirty: Int = if ((changed and 6) == 0) {
        (if (composer.changedInstance(state)) 4 else 2) or changed
    } else {
        changed
    }
    val dirtyAll = if ((changed and 0x30) == 0) {
        dirty or (if (composer.changedInstance(onForgotten)) 32 else 16)
    } else {
        dirty
    }
    if (composer.shouldExecute((dirtyAll and 0x13) != 18, dirtyAll and 1)) {
        val vault = lock.vault
        val migrationPending = state.migrationPending.value as Boolean
        val empty = UiComposer.Empty
        // The migration branch ends the restart group itself and returns, so the restart code at
        // the end of the function is not reached from here. Its restart lambda captures the same
        // three arguments.
        if (migrationPending) {
            composer.startReplaceGroup(-319406197)
            val title = SizeUtils.getStringRes(R.string.lock_choose_title, composer)
            val intro = SizeUtils.getFormattedString(R.string.lock_migrate_intro, arrayOf<Any?>(6), composer)
            val stateChanged = composer.changedInstance(state)
            var rememberedMigration: Any? = composer.rememberedValue()
            if (stateChanged || rememberedMigration === empty) {
                // Rebuilt whenever the state instance changes, so the effect always holds the
                // current state; the dismiss lambda has no inputs and is created once.
                rememberedMigration = LockMigrationEffect(state, null, 5)
                composer.updateRememberedValue(rememberedMigration)
            }
            val onMigrate = rememberedMigration as suspend (String) -> Unit
            var rememberedDismiss: Any? = composer.rememberedValue()
            if (rememberedDismiss === empty) {
                rememberedDismiss = {}
                composer.updateRememberedValue(rememberedDismiss)
            }
            LockDialogs.PinSetupDialog(
                vault,
                title,
                intro,
                false,
                false,
                onMigrate,
                rememberedDismiss as () -> Unit,
                false,
                composer,
                1600520,
                128
            )
            composer.endReplaceGroup()
            val restartScope = composer.endRestartGroup()
            if (restartScope != null) {
                restartScope.updateScope { c, _ -> LockScreenContent(state, onForgotten, c, changed or 1) }
            }
            return
        }
        composer.startReplaceGroup(-318953566)
        composer.endReplaceGroup()
        val context = composer.consume(LocalContext) as Context
        val contextChanged = composer.changed(context)
        var rememberedActivity: Any? = composer.rememberedValue()
        if (contextChanged || rememberedActivity === empty) {
            // Only a MainActivity is kept. Any other activity, or none, leaves null, which later
            // switches off biometric unlock and is passed to the back and reset handlers.
            val found: Activity? = LockDialogs.findActivity(context)
            rememberedActivity = if (found is MainActivity) found else null
            composer.updateRememberedValue(rememberedActivity)
        }
        val activity = rememberedActivity as MainActivity?
        val inputController = composer.consume(LocalHapticFeedback) as InputController
        var rememberedScope: Any? = composer.rememberedValue()
        if (rememberedScope === empty) {
            rememberedScope = TaskScope(composer.applyCoroutineContext + Job(composer.applyCoroutineContext[Job]))
            composer.updateRememberedValue(rememberedScope)
        }
        val scope: TaskScope = rememberedScope as TaskScope
        var rememberedShake: Any? = composer.rememberedValue()
        if (rememberedShake === empty) {
            // The shake animatable starts at 0.0; its currentValue is read below and passed to
            // PinEntryScreen.
            rememberedShake = Animatable(0.0f)
            composer.updateRememberedValue(rememberedShake)
        }
        val shakeOffset = rememberedShake as Animatable<Float, AnimationVector1D>
        var rememberedInput: Any? = composer.rememberedValue()
        if (rememberedInput === empty) {
            // pinInput, biometricError and showForgot are remembered state holders that start as
            // "", null and false.
            rememberedInput = mutableStateOf("")
            composer.updateRememberedValue(rememberedInput)
        }
        val pinInput = rememberedInput as MutableState<String>
        var rememberedError: Any? = composer.rememberedValue()
        if (rememberedError === empty) {
            rememberedError = mutableStateOf<String?>(null)
            composer.updateRememberedValue(rememberedError)
        }
        val biometricError = rememberedError as MutableState<String?>
        var rememberedForgot: Any? = composer.rememberedValue()
        if (rememberedForgot === empty) {
            rememberedForgot = mutableStateOf(false)
            composer.updateRememberedValue(rememberedForgot)
        }
        val showForgot = rememberedForgot as MutableState<Boolean>
        // pinDue is 1 only when a PIN exists and its rotation is due. A due rotation also switches
        // off biometric unlock and selects the lock_pin_due message.
        val pinDue = if (vault.hasPin() && vault.isPinRotationDue()) 1 else 0
        // Biometric unlock needs a PIN with fingerprint unlock on, no pending rotation, a
        // MainActivity and a usable strong biometric (see canUseBiometrics).
        val biometricReady = vault.hasPin() && vault.isBiometricEnabled() && pinDue == 0 && activity != null && canUseBiometrics(context)
        val unlockChanged = composer.changedInstance(vault) or composer.changedInstance(context) or
            composer.changedInstance(activity) or composer.changedInstance(state)
        var rememberedUnlock: Any? = composer.rememberedValue()
        // The unlock runner is rebuilt when the vault, context, activity or state instance
        // changes, so it always holds the current objects along with biometricError.
        if (unlockChanged || rememberedUnlock === empty) {
            val unlock = ActionRunner(8)
            rememberedUnlock = unlock
            unlock.firstArg = vault
            unlock.fifthArg = context
            unlock.thirdArg = activity
            unlock.secondArg = biometricError
            unlock.fourthArg = state
            composer.updateRememberedValue(rememberedUnlock)
        }
        val biometricUnlock = rememberedUnlock as () -> Unit
        val lifecycleOwner: LifecycleHolder =
            composer.consume(LocalLifecycleOwner)
        val flowHolder: StateFlowHolder =
            composer.consume(LocalWindowInfo) as StateFlowHolder
        val attemptKey: Int? = state.attemptKey.intValue
        val effectChanged = composer.changedInstance(state) or composer.changed(biometricReady) or
            composer.changedInstance(lifecycleOwner) or composer.changed(flowHolder) or composer.changed(biometricUnlock)
        var rememberedEffect: Any? = composer.rememberedValue()
        // The startup effect is replaced when state, biometricReady, the lifecycle owner, the flow
        // holder or the unlock action change, and it runs in a LaunchedEffect with attemptKey
        // as its key.
        if (effectChanged || rememberedEffect === empty) {
            rememberedEffect = LockStartupEffect(state, biometricReady, lifecycleOwner, flowHolder, biometricUnlock, null)
            composer.updateRememberedValue(rememberedEffect)
        }
        val startupEffect = rememberedEffect as suspend (TaskScope) -> Unit
        composeWith(composer) { LaunchedEffect(attemptKey) { startupEffect(this) } }
        val activityChanged = composer.changedInstance(activity)
        var rememberedBack: Any? = composer.rememberedValue()
        // The back handler captures the activity and is rebuilt when the activity instance
        // changes.
        if (activityChanged || rememberedBack === empty) {
            // Back leaves the locked app to the background.
            val back = { activity?.moveTaskToBack(true); Unit }
            rememberedBack = back
            composer.updateRememberedValue(rememberedBack)
        }
        val onBack = rememberedBack as () -> Unit
        composeWith(composer) { BackHandler(true, onBack) }
        val feedbackChanged = composer.changedInstance(scope) or composer.changedInstance(shakeOffset) or
            composer.changedInstance(inputController)
        var rememberedFeedback: Any? = composer.rememberedValue()
        // The feedback action shares scope, shakeOffset, inputController and pinInput, and is
        // rebuilt when any of the first three instances change.
        if (feedbackChanged || rememberedFeedback === empty) {
            // A wrong PIN: the entry is cleared, the dots shake and the phone buzzes.
            val feedback = SwitchedContinuation(2)
            rememberedFeedback = feedback
            feedback.first = scope
            feedback.second = shakeOffset
            feedback.third = inputController
            feedback.fourth = pinInput
            composer.updateRememberedValue(rememberedFeedback)
        }
        val onFeedback: Supplier = rememberedFeedback as Supplier

        // Legacy PINs need at least 4 digits and others 6. pinLength is the stored length, read
        // from the secure vault's prefs when it holds a secure PIN and otherwise from the lock's
        // prefs, and is 0 when unset.
        val minLength = if (lock.isLegacyPin()) 4 else 6
        val secureVault = lock.vault
        val pinLength: Int = if (secureVault.hasSecurePin()) {
            secureVault.prefs.getInt("pin_length", 0)
        } else {
            lock.prefs.getInt("pin_length", 0)
        }
        val title = SizeUtils.getStringRes(R.string.lock_locked, composer)
        val message: String
        // Message priority runs: lockout countdown, error resource, biometric error, legacy
        // notice, rotation notice, plain prompt. The countdown rounds up to whole seconds, so 1500
        // ms gives (1500 + 999) / 1000 = 2 and 1 ms gives 1.
        if (lockout.longValue > 0L) {
            composer.startReplaceGroup(821073344)
            val args = arrayOfNulls<Any>(1)
            val remaining = lockout.longValue
            args[0] = ((remaining + 999L) / 1000L).toInt()
            message = SizeUtils.getFormattedString(R.string.lock_too_many, args, composer)
            composer.endReplaceGroup()
        } else if ((errorMessage.value as Int?) != null) {
            composer.startReplaceGroup(821075517)
            val messageRes = errorMessage.value as Int
            message = SizeUtils.getStringRes(messageRes, composer)
            composer.endReplaceGroup()
        } else if ((biometricError.value as String?) != null) {
            composer.startReplaceGroup(821077548)
            composer.endReplaceGroup()
            message = biometricError.value as String
        } else if (lock.isLegacyPin()) {
            message = TextHelpers.replaceableString(composer, 821079176, R.string.lock_legacy_pin, composer, false)
        } else if (pinDue != 0) {
            message = TextHelpers.replaceableString(composer, 821081189, R.string.lock_pin_due, composer, false)
        } else {
            message = TextHelpers.replaceableString(composer, 821083047, R.string.lock_enter_pin, composer, false)
        }
        // showMessage is true when an error, a lockout or a biometric error is present; the three
        // informational prompts alone leave it false.
        val showMessage = !((errorMessage.value as Int?) == null && lockout.longValue <= 0L &&
            (biometricError.value as String?) == null)
        val input = pinInput.value as String
        val shake = (shakeOffset.value as Number).toFloat()
        val lockedOutNow = lockedOut.value as Boolean
        // Typing is allowed only with no running lockout and lockedOut false.
        val canType = lockout.longValue == 0L && !(lockedOut.value as Boolean)
        val digitChanged = composer.changedInstance(state) or composer.changed(pinLength) or composer.changed(onFeedback)
        var rememberedDigit: Any? = composer.rememberedValue()
        // The digit handler is rebuilt when state, pinLength or onFeedback change; it also holds
        // pinInput and biometricError.
        if (digitChanged || rememberedDigit === empty) {
            // A digit clears the messages; the stored length reached, the PIN is checked at once.
            val onInput = { digit: Char ->
                pinInput.value += digit
                biometricError.value = null
                state.errorMessage.value = null
                if (pinInput.value.length == pinLength) {
                    val entered = pinInput.value
                    pinInput.value = ""
                    state.submit(entered, onFeedback)
                }
            }
            rememberedDigit = onInput
            composer.updateRememberedValue(rememberedDigit)
        }
        val onDigit = rememberedDigit as (Char) -> Unit
        var rememberedClear: Any? = composer.rememberedValue()
        if (rememberedClear === empty) {
            // Delete removes the last digit.
            val clear = { pinInput.value = pinInput.value.dropLast(1) }
            rememberedClear = clear
            composer.updateRememberedValue(rememberedClear)
        }
        val onClear = rememberedClear as () -> Unit
        // The submit handler checks an entry of at least minLength digits and is rebuilt when
        // minLength, state or onFeedback change.
        val submitChanged = composer.changed(minLength) or composer.changedInstance(state) or composer.changed(onFeedback)
        var rememberedSubmit: Any? = composer.rememberedValue()
        if (submitChanged || rememberedSubmit === empty) {
            val submit = {
                if (pinInput.value.length >= minLength) {
                    val entered = pinInput.value
                    pinInput.value = ""
                    state.submit(entered, onFeedback)
                }
            }
            rememberedSubmit = submit
            composer.updateRememberedValue(rememberedSubmit)
        }
        val onSubmit = rememberedSubmit as () -> Unit
        // Examples: with minLength 6 and pinLength 0, submit is enabled from 6 digits on. With
        // pinLength 8 it is enabled at 6, 7 or 9 digits but not at exactly 8.
        val submitEnabled = (pinInput.value as String).length >= minLength &&
            (pinInput.value as String).length != pinLength
        // A legacy PIN with stored length 5 gives max(4, 5) = 5; a non-legacy PIN always gives
        // max(6, 6) = 6.
        val maxLength = Math.max(minLength, if (lock.isLegacyPin()) pinLength else 6)
        // The unlock action is passed only when biometrics are ready; otherwise null is passed.
        val biometricAction: (() -> Unit)? = if (biometricReady) biometricUnlock else null
        // The forgot-PIN link opens the reset confirmation.
        val forgotLink: @Composable () -> Unit = {
            TextButton({ showForgot.value = true }) { Text(stringResource(R.string.lock_forgot)) }
        }
        LockDialogs.PinEntryScreen(
            title,
            message,
            showMessage,
            input,
            shake,
            lockedOutNow,
            canType,
            onDigit,
            onClear,
            onSubmit,
            submitEnabled,
            null,
            maxLength,
            biometricAction,
            forgotLink,
            composer,
            100663296,
            2048
        )
        // The forgot-PIN dialog opens its own replace group; the empty else group keeps the group
        // structure the same in both cases.
        if (showForgot.value as Boolean) {
            composer.startReplaceGroup(-315225785)
            val body = SizeUtils.getStringRes(
                R.string.lock_forgot_body,
                composer
            )
            val confirm = SizeUtils.getStringRes(
                R.string.lock_forgot_confirm,
                composer
            )
            var rememberedHide: Any? = composer.rememberedValue()
            if (rememberedHide === empty) {
                val hide = { showForgot.value = false }
                rememberedHide = hide
                composer.updateRememberedValue(rememberedHide)
            }
            val onHide = rememberedHide as () -> Unit
            // (dirtyAll and 0x70) == 32 holds when onForgotten was marked changed, so the reset
            // runner is rebuilt to capture the new callback.
            val resetChanged = composer.changedInstance(activity) or composer.changedInstance(context) or
                ((dirtyAll and 0x70) == 32)
            var rememberedReset: Any? = composer.rememberedValue()
            if (resetChanged || rememberedReset === empty) {
                val reset = ActionRunner(7)
                rememberedReset = reset
                reset.firstArg = activity
                reset.thirdArg = context
                reset.fourthArg = onForgotten
                reset.secondArg = showForgot
                reset.fifthArg = biometricError
                composer.updateRememberedValue(rememberedReset)
            }
            LockDialogs.ConfirmDialog(
                body,
                confirm,
                onHide,
                rememberedReset as () -> Unit,
                composer,
                384
            )
            composer.endReplaceGroup()
        } else {
            composer.startReplaceGroup(-314492542)
            composer.endReplaceGroup()
        }
    } else {
        composer.skipToGroupEnd()
    }

    val restartScope = composer.endRestartGroup()
    if (restartScope != null) {
        // Normal-path restart: the lambda captures state, onForgotten and the original
        // changed flags.
        restartScope.updateScope { c, _ -> LockScreenContent(state, onForgotten, c, changed or 1) }
    }
}

/**
 * Shows the PIN setup dialog for mode ordinals 0, 1 and 2, each with its own title and intro; the
 * intros for 0 and 1 get introArgument 6 as their format argument. AppState.lockManager must be
 * set, otherwise Checks.throwUninitializedPropertyAccessException("lock") is called. All three
 * branches share one dismiss lambda that is remembered once: it clears LockDialogs.openMode,
 * which the caller reads to show this dialog.
 */
@OptIn(InternalComposeApi::class)
fun LockDialogForMode(mode: LockMode, composer: UiComposer, changed: Int) {
    composer.startRestartGroup(1839808313)
    val introArgument: Int = 6
    // Only bits 1 and 2 come from mode: 4 means changed and 2 means unchanged. (dirty and 3) != 2
    // is false only for an unchanged mode with bit 0 clear, which lets the call skip.
    val dirty = (if (composer.changed(mode.ordinal)) 4 else 2) or changed
    if (composer.shouldExecute((dirty and 3) != 2, dirty and 1)) {
        val lock: AppLock = AppState.lockManager
            ?: run {
            Checks.throwUninitializedPropertyAccessException("lock")
            throw NullPointerException()
        }
        val vault = lock.vault
        var rememberedDismiss: Any? =
            composer.rememberedValue()
        val empty = UiComposer.Empty
        if (rememberedDismiss === empty) {
            rememberedDismiss = { LockDialogs.openMode.value = null }
            composer.updateRememberedValue(rememberedDismiss)
        }
        val onDismiss = rememberedDismiss as () -> Unit
        // Each mode opens its own replace-group key, so switching modes replaces the previous
        // dialog's slots instead of reusing them.
        when (mode.ordinal) {
            0 -> {
                composer.startReplaceGroup(-1470731304)
                val title = SizeUtils.getStringRes(
                    R.string.lock_choose_title,
                    composer
                )
                val intro = SizeUtils.getFormattedString(
                    R.string.lock_choose_intro,
                    arrayOf<Any?>(introArgument),
                    composer
                )
                // The effects for modes 0 and 2 are created once, while mode 1's ChangePinEffect
                // is rebuilt whenever the vault instance changes.
                var rememberedEffect: Any? =
                        composer.rememberedValue()
                if (rememberedEffect === empty) {
                    rememberedEffect = EffectRunner(onDismiss, null)
                    composer.updateRememberedValue(rememberedEffect)
                }
                LockDialogs.PinSetupDialog(
                    vault,
                    title,
                    intro,
                    false,
                    true,
                    rememberedEffect as suspend (String) -> Unit,
                    onDismiss,
                    false,
                    composer,
                    1600520,
                    128
                )

                composer.endReplaceGroup()
            }
            1 -> {
                composer.startReplaceGroup(-1470718013)
                val title = SizeUtils.getStringRes(
                    R.string.lock_change_title,
                    composer
                )
                val intro = SizeUtils.getFormattedString(
                    R.string.lock_change_intro,
                    arrayOf<Any?>(introArgument),
                    composer
                )
                val vaultChanged = composer.changedInstance(vault)
                var rememberedEffect: Any? =
                        composer.rememberedValue()
                if (vaultChanged || rememberedEffect === empty) {
                    rememberedEffect = ChangePinEffect(
                        onDismiss,
                        vault,
                        null,
                        6
                    )
                    composer.updateRememberedValue(rememberedEffect)
                }
                LockDialogs.PinSetupDialog(
                    vault,
                    title,
                    intro,
                    true,
                    true,
                    rememberedEffect as suspend (String) -> Unit,
                    onDismiss,
                    false,
                    composer,
                    1600520,
                    128
                )
                composer.endReplaceGroup()
            }
            2 -> {
                composer.startReplaceGroup(1652865052)
                val title = SizeUtils.getStringRes(
                    R.string.lock_disable_title,
                    composer
                )
                val intro =
                    SizeUtils.getStringRes(
                        R.string.lock_disable_intro,
                        composer
                    )
                var rememberedEffect: Any? =
                        composer.rememberedValue()
                if (rememberedEffect === empty) {
                    rememberedEffect = DisablePinEffect(
                        onDismiss,
                        null,
                        1
                    )
                    composer.updateRememberedValue(rememberedEffect)
                }
                LockDialogs.PinSetupDialog(
                    vault,
                    title,
                    intro,
                    true,
                    true,
                    rememberedEffect as suspend (String) -> Unit,
                    onDismiss,
                    true,
                    composer,
                    14183432,
                    0
                )
                composer.endReplaceGroup()
            }
            else -> {
                // An ordinal beyond 2 ends an empty replace group and throws
                // NoWhenBranchMatchedException.
                composer.startReplaceGroup(-1470731808)
                composer.endReplaceGroup()
                throw NoWhenBranchMatchedException()
            }
        }
    } else {
        composer.skipToGroupEnd()
    }

    val restartScope = composer.endRestartGroup()
    if (restartScope != null) {
        // The restart record captures only mode.
        restartScope.updateScope { c, _ -> LockDialogForMode(mode, c, changed or 1) }
    }
}

/**
 * Waits for two things one after the other: the lifecycle reaching RESUMED, then a snapshot flow
 * of flowHolder (the window) reporting focus. The second starts only after the first returns.
 */
suspend fun fetchAndCollect(owner: LifecycleHolder, flowHolder: StateFlowHolder) {
    val events = owner.lifecycle.currentStateFlow
    events.first { it.isAtLeast(Lifecycle.State.RESUMED) }
    val flow = snapshotFlow { flowHolder.isWindowFocused }
    flow.first { it }
}

/**
 * Checks strong biometrics against the application context. A null manager is logged and treated
 * as BIOMETRIC_ERROR_HW_UNAVAILABLE, and any status other than BIOMETRIC_SUCCESS gives false.
 */
fun canUseBiometrics(context: Context): Boolean {
    val biometricManager = context.applicationContext.getSystemService(BiometricManager::class.java)
    val canAuth: Int = if (biometricManager == null) {
        Log.e("BiometricManager", "Failure in canAuthenticate(). BiometricManager was null.")
        BiometricManager.BIOMETRIC_ERROR_HW_UNAVAILABLE
    } else {
        biometricManager.canAuthenticate(
            BiometricManager.Authenticators.BIOMETRIC_STRONG
        )
    }
    return canAuth == BiometricManager.BIOMETRIC_SUCCESS
}
