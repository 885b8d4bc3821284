/*
 * List content of ComposeContent variant 1: the cached items while showCached, else the loaded
 * ones, each an issue row (ComposeContent variant 2, open when its status is 1) with its media's
 * details loaded through JsonFetchTask.
 */
package unnamed

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.navigation.NavHostController
import org.json.JSONObject

class DialogLambda : (LazyListScope) -> Unit {
    @JvmField var showCached = false
    @JvmField var primaryState: LoadableState? = null
    @JvmField var secondaryState: LoadableState? = null
    @JvmField var cachedItems: List<*>? = null
    @JvmField var enabled = false
    @JvmField var server: ServerSettingsRepository? = null
    @JvmField var callbacks: NavHostController? = null

    override fun invoke(scope: LazyListScope) {
        val list = (if (showCached) cachedItems else primaryState!!.content.value as List<*>?).orEmpty()
        scope.items(list.filterIsInstance<JSONObject>()) { issue ->
            val row = ComposeContent(2.toByte())
            row.first = "issue"
            row.second = issue.optInt("status") == 1
            row.third = callbacks
            row.fourth = issue
            row.fifth = server
            // The media's title and poster, as the request cards load them (MediaDetailsCache).
            val media = issue.optJSONObject("media")
            val details = remember(media) { mutableStateOf<JSONObject?>(null) }
            LaunchedEffect(media) { JsonFetchTask(JsonUtils.optNonEmptyString(media, "mediaType") ?: "movie", JsonUtils.optIntOrDefault(media, "tmdbId", 0))(details) }
            row.sixth = details.value ?: media ?: issue
            row.seventh = issue
            row.invoke(this, currentComposer, 0)
        }
    }
}
