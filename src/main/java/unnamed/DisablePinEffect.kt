/*
 * The turn-off dialog's effect (LockDialogForMode mode 2), run after the PIN was checked: removes
 * the PIN, the vault and their keystore keys (PinLockManager.resetAll) and closes the dialog.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DisablePinEffect(private val onDismiss: () -> Unit, unused: Any?, kind: Int) : suspend (String) -> Unit {
    override suspend fun invoke(pin: String) {
        withContext(Dispatchers.IO) { AppContextHolder.lockManager.resetAll() }
        onDismiss()
    }
}
