/*
 * The details page's action row (the item after the header): MediaDetailActions with the media's
 * play links (mediaInfo.mediaUrl, mediaUrl4k), request buttons (for a request permission; the 4K
 * one where the server has 4K for the type), the trailer (the first relatedVideos entry of type
 * Trailer), the watchlist item (POST /watchlist, DELETE /watchlist/{tmdbId}, then the page's model
 * pagingSource is asked to reload the title), report and manage. The request, report and manage buttons set
 * idState (true for 4K), titleState and mediaAvailableState, which the request sheet, the issue
 * form and the manage sheet read; those come with their own issues. count is the title's id, user
 * its title, colorScheme the page's message host.
 */
package unnamed

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import org.json.JSONObject

class ListContent : (LazyItemScope, Composer, Int) -> Unit {
    @JvmField var details: JSONObject? = null
    @JvmField var isTv: Boolean = false
    @JvmField var primaryKind: MediaStatus? = null
    @JvmField var secondaryKind: MediaStatus? = null
    @JvmField var context: Context? = null
    @JvmField var colorScheme: MessageHost? = null
    @JvmField var pagingSource: qf1? = null
    @JvmField var count: Int = 0
    @JvmField var type: String? = null
    @JvmField var user: String? = null
    @JvmField var idState: MutableState<Any?>? = null
    @JvmField var titleState: MutableState<Any?>? = null
    @JvmField var mediaAvailableState: MutableState<Any?>? = null

    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) = composeWith(composer) {
        val details = details!!
        val type = type!!
        val info = JsonUtils.optJsonObject(details, "mediaInfo")
        val session = AppContextHolder.session
        val openUrl = { url: String -> AppContextHolder.settings.openLink(context!!, url) }
        val reload: suspend () -> Unit = { pagingSource!!.reload.intValue++ }
        val actions = MediaDetailActions()
        actions.primaryLink = JsonUtils.optNonEmptyString(info, "mediaUrl")
        actions.primaryStatus = primaryKind
        actions.openLinkCallback = openUrl
        actions.secondaryLink = JsonUtils.optNonEmptyString(info, "mediaUrl4k")
        actions.secondaryStatus = secondaryKind
        actions.hasPrimaryStatus = session.checkPermissions(longArrayOf(32L, if (isTv) 524288L else 262144L), true)
        actions.isActionable = { status: MediaStatus ->
            status == MediaStatus.Unknown || status == MediaStatus.Deleted || (isTv && status == MediaStatus.Partial)
        }
        actions.statusActionCallback = { is4k: Boolean -> idState!!.value = is4k }
        actions.hasSecondaryStatus = JsonUtils.optBooleanOrDefault(session.getPublicSettings(), if (isTv) "series4kEnabled" else "movie4kEnabled", false) &&
            session.checkPermissions(longArrayOf(1024L, if (isTv) 4096L else 2048L), true)
        actions.linkDetails = JsonUtils.toJsonObjectList(JsonUtils.optJsonArray(details, "relatedVideos"))
            .firstOrNull { JsonUtils.optNonEmptyString(it, "type") == "Trailer" }
        actions.mediaItem = details
        actions.watchlistPrimaryAction = { colorScheme!!.show(null, reload) { addToWatchlist(count, type, user ?: "") } }
        actions.watchlistSecondaryAction = { colorScheme!!.show(null, reload) { AppContextHolder.api.delete("/watchlist/$count") } }
        actions.reportableMedia = info
        actions.serverSettings = session
        actions.reportCallback = { titleState!!.value = true }
        actions.manageCallback = { mediaAvailableState!!.value = true }
        actions.isSeries = isTv
        actions.openUrlCallback = openUrl
        FlowRow(Modifier.padding(horizontal = 20.dp, vertical = 8.dp), horizontalArrangement = Arrangement.spacedBy(8.dp), itemVerticalAlignment = Alignment.CenterVertically) {
            actions.invoke(this, currentComposer, 0)
        }
    }
}
