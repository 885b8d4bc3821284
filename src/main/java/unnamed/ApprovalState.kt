/*
 * The lock screen's state (LockScreenContent's state): lock is the app's PinLockManager, whose
 * vault the fingerprint unlock opens. Only what the built callers use.
 */
package unnamed

class ApprovalState {
    lateinit var lock: PinLockManager
}
