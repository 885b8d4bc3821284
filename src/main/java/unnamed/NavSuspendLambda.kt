/*
 * The follow-up after a discover slider is saved (kind 1, DeferredAction kind 0) or deleted (kind 2,
 * DeferredAction kind 1): the slider's form closes (the navigator goes back).
 */
package unnamed

import androidx.navigation.NavController
import kotlin.coroutines.Continuation

class NavSuspendLambda(
    private val navigator: NavController,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Byte,
) : suspend () -> Unit {
    override suspend fun invoke() {
        navigator.popBackStack()
    }
}
