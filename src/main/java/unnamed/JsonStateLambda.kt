/*
 * A request of ActionRunner over a JSON item and a text state. kind 0 (id 0) saves a job's new
 * schedule, the state's cron text, for the job with the item's id; kind 2 (id 10) belongs to a
 * screen not brought in yet and fails.
 */
package unnamed

import androidx.compose.runtime.MutableState
import kotlin.coroutines.Continuation
import org.json.JSONObject

class JsonStateLambda(
    private val item: JSONObject,
    private val state: MutableState<*>,
    continuation: Continuation<*>?,
    private val kind: Byte
) : suspend () -> Unit {
    override suspend fun invoke() {
        when (kind.toInt()) {
            0 -> AppContextHolder.api.post("/settings/jobs/${item.optNonEmptyString("id")}/schedule", JSONObject().put("schedule", state.value))
            else -> throw UnsupportedOperationException("JsonStateLambda $kind")
        }
    }
}
