/*
 * Name RequestCardContent gives the aspectRatio modifier.
 */
package unnamed

import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.ui.Modifier

object ComposeFunctions {
    @JvmStatic fun aspectRatio(modifier: Modifier, ratio: Float) = modifier.aspectRatio(ratio)
}
