/*
 * Loaders of SettingsScreens' list pages, suspend lambdas that LocalsHolder.rememberKeyed runs:
 * kind 0 the jobs page's jobs (GET /settings/jobs) with the cache report (GET /settings/cache), as
 * a Pair; kind 1 the services page's servers: GET /settings/radarr and /settings/sonarr, as a map
 * of "radarr" and "sonarr" to their entries (JSONObjects).
 */
package unnamed

import kotlinx.coroutines.runBlocking

class ListDataLambda(arity: Int, completion: Any?, private val kind: Byte) : DrawDelegate {
    override fun invoke(continuation: Any?): Any? = when (kind.toInt()) {
        0 -> runBlocking {
            val api = AppContextHolder.api
            Pair(JsonUtils.toJsonObjectList(api.getArray("/settings/jobs")), api.getObject("/settings/cache"))
        }
        1 -> runBlocking { listOf("radarr", "sonarr").associateWith { JsonUtils.toJsonObjectList(appApi.getArray("/settings/$it")) } }
        else -> null
    }
}
