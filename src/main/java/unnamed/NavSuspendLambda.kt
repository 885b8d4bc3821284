/*
 * The follow-up after the discover sliders are saved (kind 1, DeferredAction kind 0) or one is
 * deleted (kind 2, DeferredAction kind 1): the page's counter moves on, which loads the list again.
 */
package unnamed

import androidx.compose.runtime.MutableIntState
import kotlin.coroutines.Continuation

class NavSuspendLambda(
    private val navigator: MutableIntState,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Byte,
) : suspend () -> Unit {
    override suspend fun invoke() {
        navigator.intValue++
    }
}
