/*
 * FirstSpec, which RequestSheetContent hands PosterImage.show, taken as the image's modifier (filling
 * its box). ConstantsHolder.java, a copy of ContentScale.Companion under this name, stays out.
 */
package unnamed

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.Modifier

object ConstantsHolder {
    @JvmField val FirstSpec: Modifier = Modifier.fillMaxSize()
}
