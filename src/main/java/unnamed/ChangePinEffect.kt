/*
 * The change-PIN dialog's effect (LockDialogForMode mode 1), run after the current PIN was checked:
 * wraps a new key under the new PIN (PinLockManager.setPin, which also turns fingerprint unlock
 * off) and closes the dialog.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ChangePinEffect(private val onDismiss: () -> Unit, private val vault: LockStorage, unused: Any?, kind: Int) : suspend (String) -> Unit {
    override suspend fun invoke(pin: String) {
        withContext(Dispatchers.IO) { AppContextHolder.lockManager.setPin(pin) }
        onDismiss()
    }
}
