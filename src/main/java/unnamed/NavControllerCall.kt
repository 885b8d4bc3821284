/*
 * The follow-up of ActionRunner's saves (ids 0 and 1): once saved, the navigator goes back from
 * the edit screen. kind 7 follows a job's schedule, 13 an override rule.
 */
package unnamed

import androidx.navigation.NavHostController
import kotlin.coroutines.Continuation

class NavControllerCall(private val nav: NavHostController, continuation: Continuation<*>?, private val kind: Byte) : suspend () -> Unit {
    override suspend fun invoke() {
        LocalsHolder.goBack(nav)
    }
}
