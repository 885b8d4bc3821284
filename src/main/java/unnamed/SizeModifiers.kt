/*
 * Name RequestCardContent gives the width and fillMaxSize modifiers.
 */
package unnamed

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.width
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object SizeModifiers {
    @JvmField val fillMaxSize = Modifier.fillMaxSize()

    @JvmStatic fun width(modifier: Modifier, width: Float) = modifier.width(width.dp)
}
