/*
 * The follow-up of ActionRunner's saves (ids 0 and 1), the name ActionRunner gives SuspendLambda:
 * once saved, SuspendLambda moves the page's counter on so that its list loads again. kind 7 follows
 * a job's schedule, 13 an override rule.
 */
package unnamed

import androidx.compose.runtime.MutableIntState
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

class NavControllerCall(private val nav: MutableIntState, continuation: Continuation<*>?, private val kind: Byte) : suspend () -> Unit {
    override suspend fun invoke() {
        suspendCoroutineUninterceptedOrReturn<Any?> { SuspendLambda(nav, null, kind).invoke(it) }
    }
}
