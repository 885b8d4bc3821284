/*
 * The set-PIN effect's step under the name EffectRunner (mode 0) calls it by: stores the new PIN
 * (PinLockManager.setPin), which turns the lock on with the app unlocked.
 */
package unnamed

internal fun lifecycleLaunch(pin: String) = AppContextHolder.lockManager.setPin(pin)
