/*
 * Collects from source into target, then marks the shared state completed and fires the action,
 * doing nothing if already completed or keepAlive is false.
 */
package unnamed

import androidx.compose.ui.platform.WindowInfo as StateFlowHolder
import androidx.lifecycle.LifecycleOwner as CoroutineScopeHolder

class ConditionalCompletion(
    private val state: LockScreenParams,
    private val keepAlive: Boolean,
    private val source: CoroutineScopeHolder,
    private val target: StateFlowHolder,
    private val onComplete: () -> Unit,
) {
    suspend fun run() {
        if (state.completed || !keepAlive) {
            return
        }
        fetchAndCollect(source, target)
        // Checked again because the flag may change while collection is suspended.
        if (!state.completed) {
            state.completed = true
            onComplete.invoke()
        }
    }
}
