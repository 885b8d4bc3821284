/* Minified holder kept under its name for the profile header (ProfileHelpers): an image loaded from a URL (Coil), and a new interaction source. */
package unnamed

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import coil3.compose.AsyncImage

object ImageComposables {
    @JvmStatic
    fun AsyncImage(model: Any?, contentDescription: String?, modifier: Modifier, contentScale: ContentScale, composer: Composer, changed: Int, default: Int) =
        composeWith(composer) { AsyncImage(model, contentDescription, modifier, contentScale = contentScale) }

    @JvmStatic fun createInteractionSource() = MutableInteractionSource()
}
