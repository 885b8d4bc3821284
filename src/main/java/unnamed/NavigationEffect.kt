/*
 * Kind 4: SettingsContentLambda kind 7's effect, run again each time the settings title changes,
 * over its nested navigator. Its body is not in the recovered code; it does nothing until the
 * settings screen that creates kind 7 is brought in.
 */
package unnamed

import androidx.navigation.NavHostController
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class NavigationEffect(private val navigation: NavHostController, continuation: Continuation<*>?, private val kind: Byte) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = Unit
}
