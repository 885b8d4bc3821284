/*
 * The follow-up of ActionRunner's saves (ids 0 and 1). kind 7 follows a job's schedule: the navigator
 * goes back from the edit screen; kind 13 an override rule: the rules page's counter (nav) moves on,
 * which loads the list again.
 */
package unnamed

import androidx.compose.runtime.MutableIntState
import androidx.navigation.NavHostController
import kotlin.coroutines.Continuation

class NavControllerCall(private val nav: Any, continuation: Continuation<*>?, private val kind: Byte) : suspend () -> Unit {
    override suspend fun invoke() {
        if (kind.toInt() == 13) (nav as MutableIntState).intValue++ else LocalsHolder.goBack(nav as NavHostController)
    }
}
