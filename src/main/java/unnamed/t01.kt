/*
 * Minified holder of Coil's AsyncImage, kept under its name for its callers; e makes a
 * MutableInteractionSource (the callers remember it).
 */
package unnamed

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import coil3.compose.AsyncImage

object t01 {
    @JvmStatic
    fun a(model: Any?, contentDescription: String?, modifier: Modifier, contentScale: ContentScale, composer: Composer, changed: Int, mask: Int) =
        composeWith(composer) { AsyncImage(model, contentDescription, modifier, contentScale = contentScale) }

    @JvmStatic
    fun e(): MutableInteractionSource = MutableInteractionSource()
}
