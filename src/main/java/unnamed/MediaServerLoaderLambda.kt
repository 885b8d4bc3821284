/*
 * The media server page's effect (SettingsScreens.mediaServerSettings, keyed by its counter): the
 * server's libraries (GET /settings/{plex|jellyfin}/library) into items, and its full scan state
 * (GET /settings/{server}/sync) into selection.
 */
package unnamed

import androidx.compose.runtime.MutableState
import org.json.JSONObject

class MediaServerLoaderLambda(private val serverKey: String, private val items: MutableState<Any?>, private val selection: MutableState<Any?>, completion: Any?) : EffectBlock {
    override suspend fun run(scope: kotlinx.coroutines.CoroutineScope) {
        runCatching {
            items.value = JsonUtils.toJsonObjectList(appApi.getArray("/settings/$serverKey/library"))
            selection.value = appApi.getObject("/settings/$serverKey/sync")
        }
    }
}
