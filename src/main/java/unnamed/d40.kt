/*
 * Minified holder of the ContentScale values: b Crop and c Fit.
 */
package unnamed

import androidx.compose.ui.layout.ContentScale

object d40 {
    @JvmField
    val b: ContentScale = ContentScale.Crop

    @JvmField
    val c: ContentScale = ContentScale.Fit
}
