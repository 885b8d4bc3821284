/*
 * Name RequestCardContent gives Coil's AsyncImage (t01.a).
 */
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale

object RemoteImage {
    /**
     * render forwards model, description, modifier, content scale, composer, changed flags and
     * mask to t01.a unchanged, in order, and returns its result.
     */
    @JvmStatic
    fun render(model: Any?, contentDescription: String?, modifier: Modifier, contentScale: ContentScale, composer: Composer, changed: Int, mask: Int) =
        t01.a(model, contentDescription, modifier, contentScale, composer, changed, mask)
}
