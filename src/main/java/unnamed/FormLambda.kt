/*
 * A request of ActionRunner over a value, a settings form and a state: kind 1 (id 3) tests a
 * service connection, kind 2 (id 5) saves a form. Their endpoints are not in the recovered code, so
 * both fail until their screens are brought in.
 */
package unnamed

import androidx.compose.runtime.MutableState
import kotlin.coroutines.Continuation

class FormLambda(
    private val value: Any?,
    private val form: SettingsRequest,
    private val state: MutableState<*>,
    continuation: Continuation<*>?,
    private val kind: Byte
) : suspend () -> Unit {
    override suspend fun invoke() {
        throw UnsupportedOperationException("FormLambda $kind")
    }
}
