/*
 * The lock screen's model (MainActivity's view model): whether the app is locked, the PIN entry's
 * error and lockout countdown, and the key that restarts the startup fingerprint prompt
 * (attemptKey, bumped by ActivityLifecycleObserver on each return from the background). The app
 * starts locked when the lock is on; a right PIN or fingerprint unlocks it, lockNow locks it again.
 */
package unnamed

import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.raldevex.seerrctrl.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class LockScreenParams : ViewModel(), ApprovalState {
    @JvmField val pinLock: PinLockManager = AppContextHolder.lockManager
    @JvmField val locked = mutableStateOf(pinLock.isLocked() && pinLock.vault.key == null)
    /** A PIN check is running: the keypad waits. */
    @JvmField val lockedOut = mutableStateOf(false)
    @JvmField val errorMessage = mutableStateOf<Int?>(null)
    /** The lockout's remaining milliseconds, counted down each second. */
    @JvmField val lockout = mutableLongStateOf(0L)
    /** A legacy PIN was entered and a new one must be chosen (not reached: see isLegacyPin). */
    @JvmField val migrationPending = mutableStateOf(false)
    @JvmField val attemptKey = mutableIntStateOf(0)
    /** The startup fingerprint prompt was shown since the last return from the background. */
    @JvmField var completed = false
    private var ticker: Job? = null

    init {
        refreshLockout()
    }

    fun isLocked(): Boolean = locked.value

    /** A fingerprint or screen-lock prompt is open, which stops and starts the activity. */
    fun isAuthenticated(): Boolean = BiometricCallbackB.activeSignal != null

    fun lockNow() {
        pinLock.vault.clearKey()
        locked.value = true
        errorMessage.value = null
        refreshLockout()
    }

    /** The vault's key is unwrapped (PIN or fingerprint): the app opens. */
    override fun unlock() {
        errorMessage.value = null
        lockout.longValue = 0L
        locked.value = false
    }

    /** Checks pin; a wrong one shows lock_wrong_pin (or the lockout) and calls onWrong. */
    fun submit(pin: String, onWrong: () -> Unit) {
        if (lockedOut.value) return
        lockedOut.value = true
        viewModelScope.launch {
            val result = withContext(Dispatchers.IO) { PinCheckSuspend(pinLock.vault, pin).invoke() }
            lockedOut.value = false
            if (result == PinResult.Ok) {
                unlock()
            } else {
                errorMessage.value = if (result == PinResult.Wrong) R.string.lock_wrong_pin else null
                refreshLockout()
                onWrong()
            }
        }
    }

    /** Reads the lockout left (PinLockManager.getRemainingLockout) and counts it down. */
    fun refreshLockout() {
        lockout.longValue = pinLock.getRemainingLockout()
        if (lockout.longValue <= 0L || ticker?.isActive == true) return
        ticker = viewModelScope.launch {
            while (lockout.longValue > 0L) {
                delay(minOf(1000L, lockout.longValue))
                lockout.longValue = pinLock.getRemainingLockout()
            }
        }
    }
}
