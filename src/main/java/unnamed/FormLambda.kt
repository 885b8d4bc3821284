/*
 * A request of ActionRunner over a value, a settings form and a state: kind 1 (id 3) tests a
 * service connection (value the service, "radarr" or "sonarr": POST /settings/{service}/test with
 * the form; the state gets the server's profiles, root folders and tags). Kind 2 (id 5) saves a
 * form; its screen is not brought in yet, so it fails until then.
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
        if (kind.toInt() != 1) throw UnsupportedOperationException("FormLambda $kind")
        @Suppress("UNCHECKED_CAST")
        (state as MutableState<Any?>).value = appApi.post("/settings/$value/test", form.json)
    }
}
