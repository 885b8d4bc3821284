/*
 * Kind 0 (DeferredAction kind 1): deletes the discover slider json, as ApiRequestCall code 0 does
 * (DELETE /settings/discover/{id}).
 */
package unnamed

import kotlin.coroutines.Continuation
import org.json.JSONObject

class JsonSuspendLambda(
    private val json: JSONObject,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Byte,
) : suspend () -> Unit {
    override suspend fun invoke() = ApiRequestCall(json, null, 0)()
}
