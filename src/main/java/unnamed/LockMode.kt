/*
 * Which PIN dialog LockDialogForMode shows: set a PIN, change it, or turn the lock off.
 */
package unnamed

enum class LockMode { SET, CHANGE, DISABLE }
