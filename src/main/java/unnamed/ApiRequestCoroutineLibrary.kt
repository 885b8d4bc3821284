/*
 * ApiRequestCoroutine.kt's runLocked, moved here unchanged: a copy of library internals
 * (compose-material3 TooltipState.show: the 1500 ms tooltip timeout under a MutatorMutex).
 */
package unnamed

import kotlinx.coroutines.withTimeout

suspend fun runLocked(
    policy: InteractionLock,
    action: TimeoutPolicy,
    result: InputPolicy
) {
    try {
        withTimeout(1500) {
            action.run()
        }
    } finally {
        // The lock is released after success, failure or timeout alike. It stays held only under
        // PreventUserInput.
        if (result != InputPolicy.PreventUserInput) {
            policy.release()
        }
    }
}
