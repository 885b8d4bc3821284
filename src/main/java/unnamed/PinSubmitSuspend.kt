/*
 * Checks an entered PIN on the jd0.a context and then updates the lock screen state. On a match,
 * the entry and error are cleared, and then either a save job is launched or nextStep.i is called
 * with 1. On a mismatch, the attempt count goes to attemptUi, an error text is set, the entry is
 * cleared and a lock dialog is shown.
 */
package unnamed

import android.content.Context
import androidx.compose.runtime.MutableState
import com.raldevex.seerrctrl.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

private suspend fun submit(enableAfter: Boolean, currentPin: String, pinLockStorage: FlowLockStorage, context: Context, busy: MutableState<Boolean>, pin: MutableState<String>, error: MutableState<String?>, scope: CoroutineScope, onUnlocked: suspend CoroutineScope.() -> Unit, pinStore: LockStorage, settingsStore: SettingsState, nextStep: p12, attemptUi: q12) {
    val result = withContext(jd0.a) {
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
                PinSaveSuspend(onUnlocked, currentPin, context, busy, scope, pinStore, settingsStore, error, pin).invoke()
            }
        } else {
            nextStep.i(1)
        }
    } else {
        attemptUi.i(pinLockStorage.attempts())
        error.value = context.getString(R.string.lock_wrong_pin)
        pin.value = ""
        LockDialogs.show(scope = scope, store = pinStore, settings = settingsStore)
    }
}
