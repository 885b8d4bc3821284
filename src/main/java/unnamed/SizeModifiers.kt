/*
 * Name RequestCardContent gives the width and fillMaxSize modifiers.
 */
package unnamed

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * A shared fill-max-size modifier under two names for one instance, plus static helpers that add a
 * fractional max width or a width taken as a float of dp.
 */
object SizeModifiers {
    @JvmField val fillMaxSize = Modifier.fillMaxSize()
    @JvmField val FILL_MAX_SIZE = fillMaxSize

    @JvmStatic fun fillMaxWidth(modifier: Modifier, fraction: Float) = modifier.fillMaxWidth(fraction)

    @JvmStatic fun width(modifier: Modifier, width: Float) = modifier.width(width.dp)
}
