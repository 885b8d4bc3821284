/*
 * A request of ActionRunner over two values: kind 1 (id 1) saves an override rule from its form
 * (its endpoint is not in the recovered code, so it fails until its screen is brought in); kind 7
 * (default id) sets the permissions of the selected users: PUT /user {ids, permissions}.
 */
package unnamed

import kotlin.coroutines.Continuation
import org.json.JSONArray

class PairLambda(private val first: Any?, private val second: Any?, continuation: Continuation<*>?, private val kind: Byte) : suspend () -> Unit {
    override suspend fun invoke() {
        if (kind.toInt() != 7) throw UnsupportedOperationException("PairLambda $kind")
        AppContextHolder.api.put("/user", JsonUtils.jsonOf("ids" to JSONArray(first as List<*>), "permissions" to (second as AttemptsTracker).permissions.longValue))
    }
}
