/*
 * The follow-up after the discover sliders are saved (kind 1, DeferredAction kind 0) or one is
 * deleted (kind 2, DeferredAction kind 1), the name DeferredAction gives SuspendLambda: the page's
 * counter moves on, which loads the list again.
 */
package unnamed

import androidx.compose.runtime.MutableIntState
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

class NavSuspendLambda(
    private val navigator: MutableIntState,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
    private val kind: Byte,
) : suspend () -> Unit {
    override suspend fun invoke() {
        suspendCoroutineUninterceptedOrReturn<Any?> { SuspendLambda(navigator, null, kind).invoke(it) }
    }
}
