/*
 * A grid item of the collection page (ItemListUpdater), kind 0: the tile of list's MediaItem at the
 * index (poster, title, then the year or the credit's character or job), which opens the title's
 * route (movie/<id>, tv/<id>) on the navigator (callbacks).
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.navigation.NavHostController
import coil3.compose.AsyncImage

class ItemAction(private val kind: Byte) : (LazyGridItemScope, Int, Composer, Int) -> Unit {
    @JvmField var list: List<*>? = null
    @JvmField var callbacks: NavHostController? = null

    override fun invoke(scope: LazyGridItemScope, index: Int, composer: Composer, changed: Int) = composeWith(composer) {
        val tile = list!![index] as MediaItem
        val navigator = callbacks!!
        Column(Modifier.clickable { LocalsHolder.navigate(navigator, tile.type + "/" + tile.id) }) {
            AsyncImage(AppContextHolder.session.buildImageUrl(tile.image, "w342"), tile.title,
                Modifier.fillMaxWidth().aspectRatio(2f / 3f).clip(MaterialTheme.shapes.medium), contentScale = ContentScale.Crop)
            Text(tile.title, maxLines = 2, style = MaterialTheme.typography.bodySmall)
            (tile.extra as String? ?: tile.year)?.let {
                Text(it, color = MaterialTheme.colorScheme.onSurfaceVariant, style = MaterialTheme.typography.labelSmall)
            }
        }
    }
}
