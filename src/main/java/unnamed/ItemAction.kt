/*
 * A grid item of the collection page (ItemListUpdater), kind 0: the PosterCard of list's MediaItem
 * at the index, which opens the title's route (movie/<id>, tv/<id>); callbacks is the navigator.
 */
package unnamed

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.navigation.NavHostController

class ItemAction(private val kind: Byte) : (LazyGridItemScope, Int, Composer, Int) -> Unit {
    @JvmField var list: List<*>? = null
    @JvmField var callbacks: NavHostController? = null

    override fun invoke(scope: LazyGridItemScope, index: Int, composer: Composer, changed: Int) = composeWith(composer) {
        PosterCard(list!![index] as MediaItem, Modifier.fillMaxWidth())
    }
}
