/*
 * Grid content of SettingsContentLambda kind 8 (the person page), kind 3: the person's header
 * (PersonPageRenderer kind 0, with extraState as its biography toggle and showCrew as its cast/crew
 * chips) across the whole line, then a PosterCard per credit in items, which opens its title.
 */
package unnamed

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.navigation.NavHostController
import org.json.JSONObject

class SettingsItemsLambda(private val kind: Byte) : (LazyGridScope) -> Unit {
    @JvmField var items: List<*>? = null
    @JvmField var details: JSONObject? = null
    @JvmField var cast: ArrayList<*>? = null
    @JvmField var crew: ArrayList<*>? = null
    @JvmField var extraState: MutableState<*>? = null
    @JvmField var showCrew: MutableState<*>? = null
    @JvmField var navigation: NavHostController? = null

    override fun invoke(scope: LazyGridScope) {
        scope.item(span = { GridItemSpan(maxLineSpan) }) {
            val header = PersonPageRenderer(0)
            header.personData = details
            header.castList = cast
            header.crewList = crew
            header.expandedState = extraState
            header.collapsedState = showCrew
            header.invoke(null, currentComposer, 0)
        }
        val items = items!!
        scope.items(items.size, key = { "${(items[it] as MediaItem).type}/${(items[it] as MediaItem).id}" }) {
            PosterCard(items[it] as MediaItem, Modifier.fillMaxWidth())
        }
    }
}
