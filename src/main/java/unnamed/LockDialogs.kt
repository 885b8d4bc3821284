/*
 * The lock's composables and helpers that LockScreenContent, LockDialogForMode and the PIN steps
 * call: the PIN dialog (PinSetupDialog: current PIN, new PIN, confirm; PinSetupScreen is its
 * "next" action), the lock screen's keypad (PinEntryScreen), a confirm dialog, the error
 * feedback (shake and haptic) and the activity behind a context.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.keyframes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import com.raldevex.seerrctrl.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.math.roundToInt

/**
 * Holds the shared openMode state and the PIN composables, which the callers in ComposeHelpersKt
 * reach through JvmStatic members, together with the error-feedback and activity-lookup helpers
 * they use.
 */
object LockDialogs {
    /** The PIN dialog that shows (LockDialogForMode), or null; its dismiss sets null. */
    @JvmField
    val openMode = mutableStateOf<LockMode?>(null)

    /**
     * Climbs the context chain through baseContext and returns the first Activity it finds. It
     * returns null as soon as it reaches a context that is not a ContextWrapper. LockScreenContent
     * keeps the result only when it is a MainActivity.
     */
    @JvmStatic
    fun findActivity(context: Context): Activity? {
        var current: Context? = context
        while (current is ContextWrapper) {
            // The Activity test must come before the unwrap, because an Activity is itself a
            // ContextWrapper and unwrapping it first would skip past it.
            if (current is Activity) return current
            current = current.baseContext
        }
        return null
    }

    /** A long-press haptic and a short horizontal shake of the PIN field. */
    @JvmStatic
    fun playErrorFeedback(scope: CoroutineScope, shake: Animatable<Float, AnimationVector1D>, haptics: HapticFeedback) {
        // The haptic fires at once, on the caller's thread. The shake runs in a coroutine launched
        // on scope, so this function returns without waiting for the animation.
        haptics.performHapticFeedback(HapticFeedbackType.LongPress)
        scope.launch {
            // Starting from the shake's current value, the offset swings through 24, -24, 16, -16
            // and 8 at 50 ms steps and settles at the target 0 at 300 ms. Each swing is smaller
            // than the last, so the wobble dies out.
            shake.animateTo(0f, keyframes {
                durationMillis = 300
                24f at 50
                -24f at 100
                16f at 150
                -16f at 200
                8f at 250
            })
        }
    }

    /** playErrorFeedback under the name SwitchedContinuation's kind 2 (the lock screen's wrong PIN) calls it by. */
    @JvmStatic
    fun resetInput(scope: CoroutineScope, shake: Animatable<Float, AnimationVector1D>, haptics: HapticFeedback) =
        playErrorFeedback(scope, shake, haptics)

    /**
     * The PIN dialog. requireCurrent starts at step 0 (the current PIN, checked by PinSubmitSuspend),
     * else at step 1 (a new PIN, then step 2 to confirm it). verifyOnly hands the checked current
     * PIN straight to onSaved (turning the lock off). dismissible shows Cancel.
     */
    @JvmStatic
    fun PinSetupDialog(
        vault: LockStorage, title: String, intro: String, requireCurrent: Boolean, dismissible: Boolean,
        onSaved: suspend (String) -> Unit, onDismiss: () -> Unit, verifyOnly: Boolean, composer: Composer, changed: Int, mask: Int,
    ) = composeWith(composer) {
        val scope = rememberCoroutineScope()
        val context = LocalContext.current
        val haptics = LocalHapticFeedback.current
        val busy = remember { mutableStateOf(false) }
        // The lockout starts as the remaining lockout time the vault reports, in milliseconds, and
        // the effect below refreshes it from the vault.
        val lockout = remember { mutableLongStateOf(vault.getRemainingLockout()) }
        // The step decides which prompt shows: 0 asks for the current PIN, 1 for the new PIN and 2
        // to confirm it. PinSetupScreen receives the step state together with pin, firstPin and
        // error.
        val step = remember { mutableIntStateOf(if (requireCurrent) 0 else 1) }
        val pin = remember { mutableStateOf("") }
        val error = remember { mutableStateOf<String?>(null) }
        val firstPin = remember { mutableStateOf("") }
        val shake = remember { Animatable(0f) }
        // PinSetupScreen builds the Continue action from the shared states. onSaved is passed as
        // an untyped two-argument function, which is the shape a suspend (String) -> Unit has on
        // the JVM, with its continuation as the second argument.
        val next = PinSetupScreen(scope, context, busy, lockout, step, pin, verifyOnly, vault, error, onSaved as (Any?, Any?) -> Any?, shake, haptics, firstPin)
        // The key is the boolean, so the loop starts when a lockout begins and is not restarted on
        // every tick. The wait is capped at one second. For example, with 2500 ms left it waits
        // 1000 ms and then rereads the vault, while with 300 ms left it waits only 300 ms.
        LaunchedEffect(lockout.longValue > 0L) {
            while (lockout.longValue > 0L) {
                delay(minOf(1000L, lockout.longValue))
                lockout.longValue = vault.getRemainingLockout()
            }
        }
        AlertDialog(
            onDismissRequest = { if (dismissible && !busy.value) onDismiss() },
            title = { Text(title) },
            text = {
                Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                    Text(
                        when (step.intValue) {
                            0 -> stringResource(R.string.lock_enter_pin)
                            1 -> intro
                            else -> stringResource(R.string.lock_confirm_pin)
                        }
                    )
                    OutlinedTextField(
                        pin.value,
                        { value -> if (value.length <= 12 && value.all { it.isDigit() }) pin.value = value },
                        Modifier.offset { IntOffset(shake.value.roundToInt(), 0) },
                        enabled = !busy.value && lockout.longValue <= 0L,
                        label = { Text(stringResource(R.string.lock_pin)) },
                        singleLine = true,
                        visualTransformation = PasswordVisualTransformation(),
                        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.NumberPassword),
                    )
                    // A running lockout replaces any error text. The seconds round up, so 1 ms
                    // left shows 1 second and 2000 ms shows 2.
                    val message = if (lockout.longValue > 0L) {
                        stringResource(R.string.lock_too_many, ((lockout.longValue + 999L) / 1000L).toInt())
                    } else {
                        error.value
                    }
                    if (message != null) Text(message, color = MaterialTheme.colorScheme.error)
                }
            },
            confirmButton = { TextButton({ next.invoke() }, enabled = !busy.value) { Text(stringResource(R.string.lock_continue)) } },
            dismissButton = if (dismissible) {
                { TextButton(onDismiss, enabled = !busy.value) { Text(stringResource(R.string.lock_cancel)) } }
            } else {
                // With no dismiss button, a non-dismissible dialog offers only Continue, as the
                // migration dialog in LockScreenContent does.
                null
            },
        )
    }

    /**
     * The lock screen: title, message (in the error color when showMessage), one dot per digit, the
     * keypad (digits, Delete, Unlock), the fingerprint button when onBiometric is given, and the
     * forgot-PIN link.
     */
    @JvmStatic
    fun PinEntryScreen(
        title: String, message: String, showMessage: Boolean, input: String, shake: Float, busy: Boolean, canType: Boolean,
        onDigit: (Char) -> Unit, onClear: () -> Unit, onSubmit: () -> Unit, submitEnabled: Boolean, modifier: Modifier?,
        maxLength: Int, onBiometric: (() -> Unit)?, forgotLink: @Composable () -> Unit, composer: Composer, changed: Int, mask: Int,
    ) = composeWith(composer) {
        Column(
            Modifier.fillMaxSize().padding(24.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp, Alignment.CenterVertically),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text(title, style = MaterialTheme.typography.headlineSmall)
            Text(message, color = if (showMessage) MaterialTheme.colorScheme.error else MaterialTheme.colorScheme.onSurfaceVariant)
            // Each digit shows as one dot, offset sideways by the shake rounded to whole pixels.
            // Empty input shows a space, which keeps the row's height so the layout does not jump.
            Text("●".repeat(input.length).ifEmpty { " " }, Modifier.offset { IntOffset(shake.roundToInt(), 0) }, style = MaterialTheme.typography.headlineMedium)
            for (row in listOf("123", "456", "789")) {
                Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    for (digit in row) {
                        // A press is ignored once the input holds 12 digits, so a 13th digit never
                        // reaches onDigit. The keys are disabled when canType is false or busy is
                        // true.
                        TextButton({ if (input.length < 12) onDigit(digit) }, Modifier.size(72.dp), enabled = canType && !busy) { Text(digit.toString()) }
                    }
                }
            }
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                // Delete depends only on the input being non-empty, so it stays enabled even while
                // busy or locked out.
                TextButton(onClear, Modifier.size(72.dp), enabled = input.isNotEmpty()) { Text(stringResource(R.string.lock_delete)) }
                TextButton({ if (input.length < 12) onDigit('0') }, Modifier.size(72.dp), enabled = canType && !busy) { Text("0") }
                // Unlock needs the caller's submitEnabled as well as canType and not busy.
                TextButton(onSubmit, Modifier.size(72.dp), enabled = submitEnabled && canType && !busy) { Text(stringResource(R.string.lock_unlock)) }
            }
            if (onBiometric != null) {
                // The fingerprint button appears only when onBiometric is given; LockScreenContent
                // passes null unless biometrics are ready.
                TextButton(onBiometric) { Text(stringResource(R.string.lock_fingerprint_title)) }
            }
            // The caller's forgot-PIN link is placed last, below the keypad.
            forgotLink()
        }
    }

    @JvmStatic
    fun ConfirmDialog(body: String, confirm: String, onDismiss: () -> Unit, onConfirm: () -> Unit, composer: Composer, changed: Int) =
        composeWith(composer) {
            // The dialog has no title. Tapping outside and pressing Cancel both call onDismiss, so
            // the caller must close the dialog in that callback.
            AlertDialog(
                onDismissRequest = onDismiss,
                text = { Text(body) },
                confirmButton = { TextButton(onConfirm) { Text(confirm) } },
                dismissButton = { TextButton(onDismiss) { Text(stringResource(R.string.lock_cancel)) } },
            )
        }
}
