/*
 * Reads pointer events on the main pass in an endless loop. Events whose first pointer has kind 2
 * are dispatched: action type 4 launches a RefreshAction on the scope, and action type 5 unlocks
 * the refresher. All other events are ignored.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class StatusEventCollector(
    private val scope: CoroutineScope,
    private val refresher: InteractionLock,
) {
    private val pass = PointerPass.Main

    suspend fun collect(events: EventCollector) {
        while (true) {
            // Every event is cast to MotionEventState, so any other event type throws and ends the
            // loop.
            val evt = events.next(pass) as MotionEventState
            // Only events whose first pointer is of kind 2 are handled
            if (evt.pointers[0].kind == 2) {
                when (evt.actionType) {
                    (4).toByte() ->
                        scope.launch(
                            block = RefreshAction(refresher, null, 2.toByte()),
                        )

                    (5).toByte() -> refresher.unlock()
                    else ->
                        Unit
                }
            }
        }
    }
}
