/*
 * SyncNotifier's request on the media server (server "plex" or "jellyfin"): kind 0 syncs the
 * libraries (GET /settings/{server}/library?sync=true), 1 cancels the full scan, 2 starts it
 * (POST /settings/{server}/sync {cancel} / {start}).
 */
package unnamed

import kotlin.coroutines.Continuation
import unnamed.JsonUtils.jsonOf

class BackendTask(private val server: String, @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?, private val kind: Byte) : suspend () -> Unit {
    override suspend fun invoke() {
        when (kind.toInt()) {
            0 -> appApi.getArray("/settings/$server/library", mapOf("sync" to true))
            1 -> appApi.post("/settings/$server/sync", jsonOf("cancel" to true))
            else -> appApi.post("/settings/$server/sync", jsonOf("start" to true))
        }
    }
}
