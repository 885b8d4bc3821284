/*
 * Checks an entered PIN on the IO dispatcher and then updates the PIN dialog's state. On a match,
 * the entry and error are cleared, and then either a save job is launched or nextStep is set to
 * 1. On a mismatch, the remaining lockout goes to attemptUi, an error text is set, the entry is
 * cleared and the error feedback plays. PinSubmitSuspend is PinSetupScreen's step 0 job.
 */
package unnamed

import android.content.Context
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.hapticfeedback.HapticFeedback
import com.raldevex.seerrctrl.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

private suspend fun submit(enableAfter: Boolean, currentPin: String, pinLockStorage: LockStorage, context: Context, busy: MutableState<Boolean>, pin: MutableState<String>, error: MutableState<String?>, scope: CoroutineScope, onUnlocked: suspend (String) -> Unit, pinStore: Animatable<Float, AnimationVector1D>, settingsStore: HapticFeedback, nextStep: MutableIntState, attemptUi: MutableLongState) {
    val result = withContext(Dispatchers.IO) {
        PinCheckSuspend(pinLockStorage, currentPin).invoke()
    }
    // busy is cleared before the branch, and the enable path sets it again so that busy stays on
    // while the save runs.
    busy.value = false
    if (result == PinResult.Ok) {
        pin.value = ""
        error.value = null
        if (enableAfter) {
            busy.value = true
            scope.launch {
                PinSaveSuspend(onUnlocked, currentPin, context, busy, scope, pinStore, settingsStore, error, pin, null).invoke(this)
            }
        } else {
            nextStep.intValue = 1
        }
    } else {
        attemptUi.longValue = pinLockStorage.getRemainingLockout()
        error.value = context.getString(R.string.lock_wrong_pin)
        pin.value = ""
        LockDialogs.playErrorFeedback(scope, pinStore, settingsStore)
    }
}

class PinSubmitSuspend(
    private val enableAfter: Boolean, private val currentPin: String, private val pinLockStorage: LockStorage,
    private val context: Context, private val busy: MutableState<Boolean>, private val pin: MutableState<String>,
    private val error: MutableState<String?>, private val scope: CoroutineScope, private val onUnlocked: suspend (String) -> Unit,
    private val shake: Animatable<Float, AnimationVector1D>, private val haptics: HapticFeedback,
    private val nextStep: MutableIntState, private val attemptUi: MutableLongState, unused: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(ignored: CoroutineScope) =
        submit(enableAfter, currentPin, pinLockStorage, context, busy, pin, error, scope, onUnlocked, shake, haptics, nextStep, attemptUi)
}
