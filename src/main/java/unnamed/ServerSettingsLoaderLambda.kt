/*
 * The loader of a Radarr/Sonarr entry's page (serviceSettings; a suspend lambda that
 * LocalsHolder.rememberKeyed runs): ServerSettingsLoader's new entry defaults (id null) or the
 * entry of that id.
 */
package unnamed

import kotlinx.coroutines.runBlocking

class ServerSettingsLoaderLambda(private val id: Int?, private val type: String, completion: Any?) : DrawDelegate {
    override fun invoke(continuation: Any?): Any? = runBlocking { ServerSettingsLoader(id, type).loadServerSettings() }
}
