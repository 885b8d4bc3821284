/*
 * Checks a PIN against the vault: during a lockout nothing is tried; the right PIN unwraps the
 * vault's key (the app is unlocked) and clears the wrong-PIN count; a wrong one is counted by
 * PinLockManager.recordFailure, which starts a lockout from the fifth on.
 */
package unnamed

class PinCheckSuspend(private val vault: LockStorage, private val pin: String) {
    suspend fun invoke(): PinResult {
        if (vault.getRemainingLockout() > 0L) return PinResult.LockedOut
        val key = vault.unwrapKey(pin)
        if (key == null) {
            AppContextHolder.lockManager.recordFailure()
            return PinResult.Wrong
        }
        vault.key = key
        AppContextHolder.lockManager.clearFailures()
        return PinResult.Ok
    }
}
