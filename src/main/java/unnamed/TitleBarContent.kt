/*
 * The last rows of the details page: kind 0 the recommendations, kind 1 the similar titles of the
 * media (type and id in count), loaded once a page (RelatedRows) from GET
 * /{type}/{id}/recommendations or /similar (page 1); a tile opens its own details page. Nothing
 * shows until the row has titles. user is the media's title; navigator and callbacks the navigator.
 */
package unnamed

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavHostController
import com.raldevex.seerrctrl.R
import kotlinx.coroutines.launch

class TitleBarContent(@JvmField val kind: Byte) : (LazyItemScope, Composer, Int) -> Unit {
    @JvmField var navigator: NavHostController? = null
    @JvmField var callbacks: NavHostController? = null
    @JvmField var user: String? = null
    @JvmField var type: String? = null
    @JvmField var count: Int = 0

    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) = composeWith(composer) {
        val path = "/$type/$count/" + if (kind.toInt() == 0) "recommendations" else "similar"
        val rows = viewModel<RelatedRows>()
        LaunchedEffect(path) { rows.load(path, type) }
        val tiles = rows.tiles[path].orEmpty()
        if (tiles.isEmpty()) return@composeWith
        LocalsHolder.header(stringResource(if (kind.toInt() == 0) R.string.recommendations else R.string.similar), null, null, currentComposer, 0, 6)
        MediaTileRow(tiles)
    }
}

/**
 * The details page's related rows, path to titles, held by its back stack entry: the list drops an
 * item below its visible part, so each row is loaded once a page, outside the item.
 */
class RelatedRows : ViewModel() {
    val tiles = mutableStateMapOf<String, List<MediaItem>>()

    fun load(path: String, type: String?) {
        if (path in tiles) return
        tiles[path] = emptyList()
        viewModelScope.launch {
            runCatching { AppContextHolder.api.getObject(path, mapOf("page" to 1)) }.onSuccess { page ->
                tiles[path] = JsonUtils.toJsonObjectList(JsonUtils.optJsonArray(page, "results")).mapNotNull {
                    if (!it.has("mediaType")) it.put("mediaType", type)
                    MutableStateFactory.parseMedia(it)
                }
            }
        }
    }
}
