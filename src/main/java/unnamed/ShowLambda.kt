/*
 * The follow-up of ActionRunner id 10 (kind 4) over a screen state; its screen is not brought in
 * yet, so it does nothing.
 */
package unnamed

import kotlin.coroutines.Continuation

class ShowLambda(private val screen: ScreenState, continuation: Continuation<*>?, private val kind: Byte) : suspend () -> Unit {
    override suspend fun invoke() {}
}
