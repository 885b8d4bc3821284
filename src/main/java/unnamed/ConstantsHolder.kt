/*
 * Stand-in for the left-out ConstantsHolder.java (merge into it when it comes in): FirstSpec, which
 * RequestSheetContent hands PosterImage.show, taken as the image's modifier (filling its box).
 */
package unnamed

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.Modifier

object ConstantsHolder {
    @JvmField val FirstSpec: Modifier = Modifier.fillMaxSize()
}
