/*
 * A request of ActionRunner over a value, a settings form and a state: kind 1 (id 3) tests a
 * service connection (value the service, "radarr" or "sonarr": POST /settings/{service}/test with
 * the form; the state gets the server's profiles, root folders and tags), kind 2 (id 5) saves a form:
 * the general settings' users part (SettingsContentLambda kind 1), the loaded settings (value) with
 * the form's keys and the default permissions (state), POST /settings/main.
 */
package unnamed

import androidx.compose.runtime.MutableState
import kotlin.coroutines.Continuation
import org.json.JSONObject

class FormLambda(
    private val value: Any?,
    private val form: SettingsRequest,
    private val state: MutableState<*>,
    continuation: Continuation<*>?,
    private val kind: Byte
) : suspend () -> Unit {
    override suspend fun invoke() {
        if (kind.toInt() == 2) {
            val body = JSONObject((value as JSONObject).toString())
            for (key in form.json.keys()) body.put(key, form.json.get(key))
            body.put("defaultPermissions", state.value)
            AppContextHolder.api.post("/settings/main", body)
            return
        }
        if (kind.toInt() != 1) throw UnsupportedOperationException("FormLambda $kind")
        @Suppress("UNCHECKED_CAST")
        (state as MutableState<Any?>).value = appApi.post("/settings/$value/test", form.json)
    }
}
