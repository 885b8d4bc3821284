/*
 * Name RequestCardContent gives ContentScale.Crop.
 */
package unnamed

import androidx.compose.ui.layout.ContentScale

object ContentScaleImpl {
    @JvmField val crop = ContentScale.Crop
}
