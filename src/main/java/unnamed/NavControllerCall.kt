/*
 * The follow-up of ActionRunner's saves (ids 0 and 1): once saved, the page's counter moves on so
 * that its list loads again. kind 7 follows a job's schedule, 13 an override rule.
 */
package unnamed

import androidx.compose.runtime.MutableIntState
import kotlin.coroutines.Continuation

class NavControllerCall(private val nav: MutableIntState, continuation: Continuation<*>?, private val kind: Byte) : suspend () -> Unit {
    override suspend fun invoke() {
        nav.intValue++
    }
}
