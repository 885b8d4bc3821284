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
@JvmField
val LOCK_LAMBDA_C: ComposableFunction = ComposableFunction(-1571120048, false, PlainComposableLambda())

@JvmField
val LOCK_LAMBDA_D: ComposableFunction = ComposableFunction(-1455401925, false, SharedComposableLambdas(11))

@JvmField
val LOCK_LAMBDA_E: ComposableFunction = ComposableFunction(-1407360424, false, GroupedComposableLambdas(15))

@JvmField
val LOCK_LAMBDA_F: ComposableFunction = ComposableFunction(919539997, false, GroupedComposableLambdas(16))

@JvmField
val LOCK_LAMBDA_G: ComposableFunction = ComposableFunction(1510034167, false, IndexedComposableLambdas(22))

@JvmField
val LOCK_LAMBDA_H: ComposableFunction = ComposableFunction(-1009346781, false, IndexedComposableLambdas(23))

@JvmField
val LOCK_LAMBDA_I: ComposableFunction = ComposableFunction(1612315260, false, IndexedComposableLambdas(24))

@JvmField
val LOCK_LAMBDA_J: ComposableFunction = ComposableFunction(2136120947, false, IndexedComposableLambdas(25))

@JvmField
val LOCK_LAMBDA_K: ComposableFunction = ComposableFunction(2031858432, false, IndexedComposableLambdas(26))

@JvmField
val LOCK_LAMBDA_L: ComposableFunction = ComposableFunction(-1627045782, false, IndexedComposableLambdas(27))

@JvmField
val LOCK_LAMBDA_M: ComposableFunction = ComposableFunction(1095375806, false, IndexedComposableLambdas(28))

@JvmField
val LOCK_LAMBDA_N: ComposableFunction = ComposableFunction(-371721055, false, IndexedComposableLambdas(29))

@JvmField
val LOCK_LAMBDA_O: ComposableFunction = ComposableFunction(-327630474, false, SwitchedComposableLambdas(0))

@JvmField
val LOCK_LAMBDA_P: ComposableFunction = ComposableFunction(541359029, false, SwitchedComposableLambdas(1))

@JvmField
val LOCK_LAMBDA_Q: ComposableFunction = ComposableFunction(-551276173, false, SwitchedComposableLambdas(2))

@JvmField
val LOCK_LAMBDA_R: ComposableFunction = ComposableFunction(-1184892082, false, GroupedComposableLambdas(17))

@JvmField
val LOCK_LAMBDA_S: ComposableFunction = ComposableFunction(416273965, false, GroupedComposableLambdas(18))

@JvmField
val LOCK_LAMBDA_T: ComposableFunction = ComposableFunction(-805571949, false, SwitchedComposableLambdas(3))

@JvmField
val LOCK_LAMBDA_U: ComposableFunction = ComposableFunction(1460681959, false, SwitchedComposableLambdas(4))

@JvmField
val LOCK_LAMBDA_V: ComposableFunction = ComposableFunction(-1447384054, false, SwitchedComposableLambdas(5))

@JvmField
val LOCK_LAMBDA_W: ComposableFunction = ComposableFunction(-270132624, false, SwitchedComposableLambdas(6))

/**
 * Shows a placeholder and a progress indicator. When shouldExecute lets the call be skipped,
 * skipToGroupEnd keeps the previous output. A restart scope, if present, gets
 * IconContentLambda(10) so the composer can run the function again.
 */
fun ShowDefaultPreview(changed: Int, composer: UiComposer) {
    composer.startRestartGroup(-1462774598)

    if (composer.shouldExecute(changed and 1, changed != 0)) {
        ContextHelpers.showPlaceholder(0, composer)
        ProgressComposables.show(
            false,
            true,
            composer,
            48,
            1
        )

    } else {
        composer.skipToGroupEnd()
    }

    val restartScope = composer.endRestartGroup()
    if (restartScope != null) {

        restartScope.updateBlock = IconContentLambda(10)
    }
}

/**
 * Draws the unlock screen for state. While a migration is pending it shows only the PIN setup
 * dialog. Otherwise it builds PIN entry with shake feedback, optional biometric unlock, lockout
 * and error messages, and a forgot-PIN confirmation. Remembered values are read in a fixed order
 * because the composer matches slots by position, so adding, reordering or conditionally skipping
 * a rememberedValue call shifts every later slot.
 */
fun LockScreenContent(
    state: ApprovalState,
    onForgotten: Supplier,
    composer: UiComposer,
    changed: Int
) {
    val lockedOut = state.lockedOut
    val errorMessage = state.errorMessage
    val lockout = state.lockout
    val lock = state.lock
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
    if (composer.shouldExecute(dirtyAll and 1, (dirtyAll and 0x13) != 18)) {
        val vault = lock.vault
        val migrationPending = state.migrationPending.value as Boolean
        val empty = EmptyStore.marker
        // The migration branch ends the restart group itself and returns, so the restart code at
        // the end of the function is not reached from here. LockRetryLambda(1) captures the same
        // three arguments.
        if (migrationPending) {
            composer.startReplaceGroup(-319406197)
            val title = SizeUtils.stringResource(R.string.lock_choose_title, composer)
            val intro = SizeUtils.formattedStringResource(R.string.lock_migrate_intro, arrayOf<Any>(6), composer)
            val stateChanged = composer.changedInstance(state)
            var rememberedMigration: Any? = composer.rememberedValue()
            if (stateChanged || rememberedMigration === empty) {
                // Rebuilt whenever the state instance changes, so the effect always holds the
                // current state; the dismiss lambda has no inputs and is created once.
                rememberedMigration = LockMigrationEffect(state, null, 5)
                composer.updateRememberedValue(rememberedMigration)
            }
            val onMigrate: BinaryOperation = rememberedMigration as BinaryOperation
            var rememberedDismiss: Any? = composer.rememberedValue()
            if (rememberedDismiss === empty) {
                rememberedDismiss = LockDismissLambda(18)
                composer.updateRememberedValue(rememberedDismiss)
            }
            LockDialogs.PinSetupDialog(
                vault,
                title,
                intro,
                false,
                false,
                onMigrate,
                rememberedDismiss as Supplier,
                false,
                composer,
                1600520,
                128
            )
            composer.end(false)
            val restartScope = composer.endRestartGroup()
            if (restartScope != null) {
                val retry = LockRetryLambda(1)
                retry.first = state
                retry.second = onForgotten
                retry.third = changed
                restartScope.updateBlock = retry
            }
            return
        }
        composer.startReplaceGroup(-318953566)
        composer.end(false)
        val context = composer.consume(LocalContext.local) as Context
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
        val inputController = composer.consume(LocalCompositionKeys.inputController) as InputController
        var rememberedScope: Any? = composer.rememberedValue()
        if (rememberedScope === empty) {
            rememberedScope = EffectHelpers.rememberScope(composer)
            composer.updateRememberedValue(rememberedScope)
        }
        val scope: TaskScope = rememberedScope as TaskScope
        var rememberedShake: Any? = composer.rememberedValue()
        if (rememberedShake === empty) {
            // The shake animatable starts at 0.0; its currentValue is read below and passed to
            // PinEntryScreen.
            rememberedShake = Checks.animatableOf(0.0f)
            composer.updateRememberedValue(rememberedShake)
        }
        val shakeOffset: PlaybackRepository = rememberedShake as PlaybackRepository
        var rememberedInput: Any? = composer.rememberedValue()
        if (rememberedInput === empty) {
            // pinInput, biometricError and showForgot are remembered state holders that start as
            // "", null and false.
            rememberedInput = SnapshotStateFactory.mutableStateOf("")
            composer.updateRememberedValue(rememberedInput)
        }
        val pinInput: MutableLiveState = rememberedInput as MutableLiveState
        var rememberedError: Any? = composer.rememberedValue()
        if (rememberedError === empty) {
            rememberedError = SnapshotStateFactory.mutableStateOf(null)
            composer.updateRememberedValue(rememberedError)
        }
        val biometricError: MutableStateString = rememberedError as MutableLiveState
        var rememberedForgot: Any? = composer.rememberedValue()
        if (rememberedForgot === empty) {
            rememberedForgot = SnapshotStateFactory.mutableStateOf(false)
            composer.updateRememberedValue(rememberedForgot)
        }
        val showForgot: MutableLiveState = rememberedForgot as MutableLiveState
        // pinDue is 1 only when a PIN exists and its rotation is due. A due rotation also switches
        // off biometric unlock and selects the lock_pin_due message.
        val pinDue = if (vault.hasPin() && vault.isPinRotationDue()) 1 else 0
        // Biometric unlock needs a PIN, no pending rotation, a MainActivity and a usable strong
        // biometric (see canUseBiometrics).
        val biometricReady = vault.hasPin() && pinDue == 0 && activity != null && canUseBiometrics(context)
        val unlockChanged = composer.changedInstance(vault) or composer.changedInstance(context) or
            composer.changedInstance(activity) or composer.changedInstance(state)
        var rememberedUnlock: Any? = composer.rememberedValue()
        // The unlock runner is rebuilt when the vault, context, activity or state instance
        // changes, so it always holds the current objects along with biometricError.
        if (unlockChanged || rememberedUnlock === empty) {
            val unlock = ActionRunner(8)
            rememberedUnlock = unlock
            unlock.first = vault
            unlock.fifth = context
            unlock.third = activity
            unlock.second = biometricError
            unlock.fourth = state
            composer.updateRememberedValue(rememberedUnlock)
        }
        val biometricUnlock: Supplier = rememberedUnlock as Supplier
        val lifecycleOwner: LifecycleHolder =
            (composer.consume(LocalProvider.local) as LifecycleProvider).lifecycleOwner()
        val flowHolder: StateFlowHolder =
            composer.consume(LocalCompositionKeys.stateFlowHolder) as StateFlowHolder
        val attemptKey: Int? = state.attemptKey.currentKey()
        val effectChanged = composer.changedInstance(state) or composer.changedBoolean(biometricReady) or
            composer.changedInstance(lifecycleOwner) or composer.changed(flowHolder) or composer.changed(biometricUnlock)
        var rememberedEffect: Any? = composer.rememberedValue()
        // The startup effect is replaced when state, biometricReady, the lifecycle owner, the flow
        // holder or the unlock action change, and it is handed to launchedEffect with attemptKey
        // as its key.
        if (effectChanged || rememberedEffect === empty) {
            rememberedEffect = LockStartupEffect(state, biometricReady, lifecycleOwner, flowHolder, biometricUnlock, null)
            composer.updateRememberedValue(rememberedEffect)
        }
        EffectHelpers.launchedEffect(rememberedEffect as BinaryOperation, composer, attemptKey)
        val activityChanged = composer.changedInstance(activity)
        var rememberedBack: Any? = composer.rememberedValue()
        // The back handler captures the activity and is rebuilt when the activity instance
        // changes.
        if (activityChanged || rememberedBack === empty) {
            val back = LockActivityLambda(0)
            rememberedBack = back
            back.first = activity
            composer.updateRememberedValue(rememberedBack)
        }
        Checks.backHandler(
            false,
            rememberedBack as Supplier,
            composer,
            0,
            1
        )
        val feedbackChanged = composer.changedInstance(scope) or composer.changedInstance(shakeOffset) or
            composer.changedInstance(inputController)
        var rememberedFeedback: Any? = composer.rememberedValue()
        // The feedback action shares scope, shakeOffset, inputController and pinInput, and is
        // rebuilt when any of the first three instances change.
        if (feedbackChanged || rememberedFeedback === empty) {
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
        val title = SizeUtils.stringResource(R.string.lock_locked, composer)
        val message: String
        // Message priority runs: lockout countdown, error resource, biometric error, legacy
        // notice, rotation notice, plain prompt. The countdown rounds up to whole seconds, so 1500
        // ms gives (1500 + 999) / 1000 = 2 and 1 ms gives 1.
        if (lockout.longValue() > 0L) {
            composer.startReplaceGroup(821073344)
            val args = arrayOfNulls<Any>(1)
            val remaining = lockout.longValue()
            args[0] = ((remaining + 999L) / 1000L).toInt()
            message = SizeUtils.formattedStringResource(R.string.lock_too_many, args, composer)
            composer.end(false)
        } else if ((errorMessage.value as Int?) != null) {
            composer.startReplaceGroup(821075517)
            val messageRes = errorMessage.value as Int
            message = SizeUtils.stringResource(messageRes, composer)
            composer.end(false)
        } else if ((biometricError.value as String?) != null) {
            composer.startReplaceGroup(821077548)
            composer.end(false)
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
        val showMessage = !((errorMessage.value as Int?) == null && lockout.longValue() <= 0L &&
            (biometricError.value as String?) == null)
        val input = pinInput.value as String
        val shake = (shakeOffset.currentValue() as Number).toFloat()
        val lockedOutNow = lockedOut.value as Boolean
        // Typing is allowed only with no running lockout and lockedOut false.
        val canType = lockout.longValue() == 0L && !(lockedOut.value as Boolean)
        val digitChanged = composer.changedInstance(state) or composer.changedInt(pinLength) or composer.changed(onFeedback)
        var rememberedDigit: Any? = composer.rememberedValue()
        // The digit handler is rebuilt when state, pinLength or onFeedback change; it also holds
        // pinInput and biometricError.
        if (digitChanged || rememberedDigit === empty) {
            val onInput = LockStateLambda(0)
            rememberedDigit = onInput
            onInput.second = state
            onInput.first = pinLength
            onInput.third = onFeedback
            onInput.fourth = pinInput
            onInput.fifth = biometricError
            composer.updateRememberedValue(rememberedDigit)
        }
        val onDigit: CoroutineMarker = rememberedDigit as CoroutineMarker
        var rememberedClear: Any? = composer.rememberedValue()
        if (rememberedClear === empty) {
            val clear = StateSetterLambda(11)
            rememberedClear = clear
            clear.first = pinInput
            composer.updateRememberedValue(rememberedClear)
        }
        val onClear: Supplier = rememberedClear as Supplier
        // The submit handler stores minLength narrowed to a Byte and is rebuilt when minLength,
        // state or onFeedback change.
        val submitChanged = composer.changedInt(minLength) or composer.changedInstance(state) or composer.changed(onFeedback)
        var rememberedSubmit: Any? = composer.rememberedValue()
        if (submitChanged || rememberedSubmit === empty) {
            val submit = PinSubmitLambda()
            rememberedSubmit = submit
            submit.minLength = minLength.toByte()
            submit.state = state
            submit.onFeedback = onFeedback
            submit.input = pinInput
            composer.updateRememberedValue(rememberedSubmit)
        }
        val onSubmit: Supplier = rememberedSubmit as Supplier
        // Examples: with minLength 6 and pinLength 0, submit is enabled from 6 digits on. With
        // pinLength 8 it is enabled at 6, 7 or 9 digits but not at exactly 8.
        val submitEnabled = (pinInput.value as String).length >= minLength &&
            (pinInput.value as String).length != pinLength
        // A legacy PIN with stored length 5 gives max(4, 5) = 5; a non-legacy PIN always gives
        // max(6, 6) = 6.
        val maxLength = Math.max(minLength, if (lock.isLegacyPin()) pinLength else 6)
        // The unlock action is passed only when biometrics are ready; otherwise null is passed.
        val biometricAction: Supplier? = if (biometricReady) biometricUnlock else null
        val forgotContent = StateContent(8)
        forgotContent.first = showForgot
        val forgotLink = ComposableFactory.rememberLambda(
            -34498770,
            forgotContent,
            composer
        )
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
            val body = SizeUtils.stringResource(
                R.string.lock_forgot_body,
                composer
            )
            val confirm = SizeUtils.stringResource(
                R.string.lock_forgot_confirm,
                composer
            )
            var rememberedHide: Any? = composer.rememberedValue()
            if (rememberedHide === empty) {
                val hide = StateSetterLambda(12)
                rememberedHide = hide
                hide.first = showForgot
                composer.updateRememberedValue(rememberedHide)
            }
            val onHide: Supplier = rememberedHide as Supplier
            // (dirtyAll and 0x70) == 32 holds when onForgotten was marked changed, so the reset
            // runner is rebuilt to capture the new callback.
            val resetChanged = composer.changedInstance(activity) or composer.changedInstance(context) or
                ((dirtyAll and 0x70) == 32)
            var rememberedReset: Any? = composer.rememberedValue()
            if (resetChanged || rememberedReset === empty) {
                val reset = ActionRunner(7)
                rememberedReset = reset
                reset.first = activity
                reset.third = context
                reset.fourth = onForgotten
                reset.second = showForgot
                reset.fifth = biometricError
                composer.updateRememberedValue(rememberedReset)
            }
            LockDialogs.ConfirmDialog(
                body,
                confirm,
                onHide,
                rememberedReset as Supplier,
                composer,
                384
            )
            composer.end(false)
        } else {
            composer.startReplaceGroup(-314492542)
            composer.end(false)
        }
    } else {
        composer.skipToGroupEnd()
    }

    val restartScope = composer.endRestartGroup()
    if (restartScope != null) {
        // Normal-path restart: LockRetryLambda(0) captures state, onForgotten and the original
        // changed flags.
        val retry = LockRetryLambda(0)
        retry.first = state
        retry.second = onForgotten
        retry.third = changed
        restartScope.updateBlock = retry
    }
}

/**
 * Shows the PIN setup dialog for mode ordinals 0, 1 and 2, each with its own title and intro; the
 * intros for 0 and 1 get introArgument 6 as their format argument. AppState.lock must be set,
 * otherwise Checks.throwUninitialized("lock") is called. All three branches share one dismiss
 * lambda that is remembered once.
 */
fun LockDialogForMode(mode: LockMode, composer: UiComposer, changed: Int) {
    composer.startRestartGroup(1839808313)
    val introArgument: Int = 6
    // Only bits 1 and 2 come from mode: 4 means changed and 2 means unchanged. (dirty and 3) != 2
    // is false only for an unchanged mode with bit 0 clear, which lets the call skip.
    val dirty = (if (composer.changedInt(mode.ordinal)) 4 else 2) or changed
    if (composer.shouldExecute(dirty and 1, (dirty and 3) != 2)) {
        val lock: AppLock = AppState.lock
            ?: run {
            Checks.throwUninitialized("lock")
            throw NullPointerException()
        }
        val vault = lock.vault
        var rememberedDismiss: Any? =
            composer.rememberedValue()
        val empty = EmptyStore.marker
        if (rememberedDismiss === empty) {
            rememberedDismiss = LockDismissLambda(17)
            composer.updateRememberedValue(rememberedDismiss)
        }
        val onDismiss: Supplier = rememberedDismiss as Supplier
        // Each mode opens its own replace-group key, so switching modes replaces the previous
        // dialog's slots instead of reusing them.
        when (mode.ordinal) {
            0 -> {
                composer.startReplaceGroup(-1470731304)
                val title = SizeUtils.stringResource(
                    R.string.lock_choose_title,
                    composer
                )
                val intro = SizeUtils.formattedStringResource(
                    R.string.lock_choose_intro,
                    arrayOf<Any>(introArgument),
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
                    rememberedEffect as BinaryOperation,
                    onDismiss,
                    false,
                    composer,
                    1600520,
                    128
                )

                composer.end(false)
            }
            1 -> {
                composer.startReplaceGroup(-1470718013)
                val title = SizeUtils.stringResource(
                    R.string.lock_change_title,
                    composer
                )
                val intro = SizeUtils.formattedStringResource(
                    R.string.lock_change_intro,
                    arrayOf<Any>(introArgument),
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
                    rememberedEffect as BinaryOperation,
                    onDismiss,
                    false,
                    composer,
                    1600520,
                    128
                )
                composer.end(false)
            }
            2 -> {
                composer.startReplaceGroup(1652865052)
                val title = SizeUtils.stringResource(
                    R.string.lock_disable_title,
                    composer
                )
                val intro =
                    SizeUtils.stringResource(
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
                    rememberedEffect as BinaryOperation,
                    onDismiss,
                    true,
                    composer,
                    14183432,
                    0
                )
                composer.end(false)
            }
            else -> {
                // An ordinal beyond 2 ends an empty replace group, reports through
                // ErrorHandler.noWhenBranch and returns.
                composer.startReplaceGroup(-1470731808)
                composer.end(false)
                ErrorHandler.noWhenBranch()
                return
            }
        }
    } else {
        composer.skipToGroupEnd()
    }

    val restartScope = composer.endRestartGroup()
    if (restartScope != null) {
        // The restart record captures only mode.
        val restart = ComposeRecord(4)
        restart.first = mode
        restartScope.updateBlock = restart
    }
}

/**
 * Runs two collections one after the other: first the lifecycle event flow through collectFirst,
 * then a snapshot flow reading flowHolder. The second starts only after the first returns.
 */
suspend fun fetchAndCollect(owner: LifecycleHolder, flowHolder: StateFlowHolder) {
    val events = ModifierHelpers.lifecycleEvents(owner.lifecycle)
    ComposableFactory.collectFirst(events, LifecycleEventLambda(2, null, 0))
    val source = StateFlowReader(4)
    source.first = flowHolder
    val flow = Flows.snapshotFlow(source)
    ComposableFactory.collectFirst(flow, StateEventLambda(2, null, 0))
}

/**
 * Checks strong biometrics against the application context. A null manager is logged and treated
 * as BIOMETRIC_ERROR_HW_UNAVAILABLE, and any status other than BIOMETRIC_SUCCESS gives false.
 */
fun canUseBiometrics(context: Context): Boolean {
    val biometricManager = BiometricCompat.from(context.applicationContext)
    val canAuth: Int = if (biometricManager == null) {
        Log.e("BiometricManager", "Failure in canAuthenticate(). BiometricManager was null.")
        BiometricManager.BIOMETRIC_ERROR_HW_UNAVAILABLE
    } else {
        BiometricCanAuth.canAuthenticate(
            biometricManager,
            BiometricManager.Authenticators.BIOMETRIC_STRONG
        )
    }
    return canAuth == BiometricManager.BIOMETRIC_SUCCESS
}
