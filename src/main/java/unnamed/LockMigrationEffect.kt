/*
 * The lock screen's migration dialog effect: a legacy PIN was entered, so the new (longer) PIN is
 * stored in the vault (PinLockManager.setPin, which clears the legacy PIN) and the app opens.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LockMigrationEffect(private val state: LockScreenParams, unused: Any?, kind: Int) : suspend (String) -> Unit {
    override suspend fun invoke(pin: String) {
        withContext(Dispatchers.IO) { state.pinLock.setPin(pin) }
        state.migrationPending.value = false
        state.unlock()
    }
}
