/*
 * A request of ActionRunner over two values: kind 1 (id 1) saves an override rule (first, the rule
 * as loaded) from its form (second): PUT /overrideRule/{id}, or POST /overrideRule for a new one
 * (no id); kind 7 (default id) sets the permissions of the selected users: PUT /user {ids, permissions}.
 */
package unnamed

import kotlin.coroutines.Continuation
import org.json.JSONArray
import org.json.JSONObject

class PairLambda(private val first: Any?, private val second: Any?, continuation: Continuation<*>?, private val kind: Byte) : suspend () -> Unit {
    override suspend fun invoke() {
        if (kind.toInt() == 1) {
            val rule = first as JSONObject
            val form = (second as SettingsRequest).json
            if (rule.has("id")) AppContextHolder.api.put("/overrideRule/" + rule.optInt("id"), form)
            else AppContextHolder.api.post("/overrideRule", form)
            return
        }
        if (kind.toInt() != 7) throw UnsupportedOperationException("PairLambda $kind")
        AppContextHolder.api.put("/user", JsonUtils.jsonOf("ids" to JSONArray(first as List<*>), "permissions" to (second as AttemptsTracker).permissions.longValue))
    }
}
