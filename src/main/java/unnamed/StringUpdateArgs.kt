/*
 * A SettingsScreens page's loader of one settings object, a suspend lambda that
 * LocalsHolder.rememberKeyed runs: kind 5 settingsForm's path, kind 4 a notification agent's
 * (/settings/notifications/<agent>), kind 3 the media server's (/settings/plex or /settings/jellyfin).
 */
package unnamed

import kotlinx.coroutines.runBlocking

class StringUpdateArgs(private val text: String, completion: Any?, private val kind: Byte) : DrawDelegate {
    override fun invoke(continuation: Any?): Any? = when (kind.toInt()) {
        3 -> runBlocking { AppContextHolder.api.getObject("/settings/$text") }
        4, 5 -> runBlocking { AppContextHolder.api.getObject(text) }
        else -> error("StringUpdateArgs kind $kind")
    }
}
