/*
 * Follow-up of a screen's request (RequestMoviesTask kind 0), kind 8: loads the screen again.
 */
package unnamed

import kotlin.coroutines.Continuation

class StateTask(private val screen: ScreenState, continuation: Continuation<*>?, private val kind: Byte) : suspend () -> Unit {
    override suspend fun invoke() = screen.reload()
}
