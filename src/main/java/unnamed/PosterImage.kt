/*
 * Coil's AsyncImage as RequestSheetContent's card calls it: url, description, scale, modifier.
 */
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import coil3.compose.AsyncImage

object PosterImage {
    @JvmStatic
    fun show(url: String, description: String?, scale: ContentScale, modifier: Modifier, composer: Composer, changed: Int, default: Int) =
        composeWith(composer) { AsyncImage(url, description, modifier, contentScale = scale) }
}
