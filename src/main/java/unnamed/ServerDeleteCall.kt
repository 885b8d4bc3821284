/*
 * ActionRunner id 2's request (which names it ServerSettingsLoader, as the class that holds the
 * same call): deletes the service's settings entry with this id, DELETE /settings/{service}/{id}.
 */
package unnamed

import kotlin.coroutines.Continuation

class ServerDeleteCall(private val service: String, private val id: Int?, continuation: Continuation<*>?) : suspend () -> Unit {
    override suspend fun invoke() {
        AppContextHolder.api.delete("/settings/$service/$id")
    }
}
