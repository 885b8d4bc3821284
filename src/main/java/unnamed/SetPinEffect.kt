/*
 * The set-PIN dialog's effect (LockDialogForMode mode 0; the decompiled caller names it
 * EffectRunner, which is another class): stores the new PIN (PinLockManager.setPin), which turns
 * the lock on with the app unlocked, and closes the dialog.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SetPinEffect(private val onDismiss: () -> Unit, unused: Any?) : suspend (String) -> Unit {
    override suspend fun invoke(pin: String) {
        withContext(Dispatchers.IO) { AppContextHolder.lockManager.setPin(pin) }
        onDismiss()
    }
}
