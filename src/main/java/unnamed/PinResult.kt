/*
 * What PinCheckSuspend found: the right PIN, a wrong one, or a lockout still running.
 */
package unnamed

enum class PinResult { Ok, Wrong, LockedOut }
