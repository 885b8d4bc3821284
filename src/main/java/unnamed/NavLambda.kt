/*
 * The follow-up of ActionRunner ids 5 (kind 0, over a form and a screen state: the screen loads again) and the default id
 * (kind 3, over a selection and the navigator, which goes back once the permissions are saved).
 */
package unnamed

import androidx.navigation.NavHostController
import kotlin.coroutines.Continuation

class NavLambda(private val first: Any?, private val second: Any?, continuation: Continuation<*>?, private val kind: Byte) : suspend () -> Unit {
    override suspend fun invoke() {
        if (kind.toInt() == 3) LocalsHolder.goBack(second as NavHostController)
        if (kind.toInt() == 0) (second as ScreenState).reload()
    }
}
