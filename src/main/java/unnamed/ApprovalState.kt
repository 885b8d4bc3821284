/*
 * The lock screen's state as fingerprint unlock (ActionRunner id 8) uses it: unlock() opens the app
 * once the vault's key is unwrapped. The lock screen's model implements it.
 */
package unnamed

interface ApprovalState {
    fun unlock()
}
