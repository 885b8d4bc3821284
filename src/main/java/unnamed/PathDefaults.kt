/*
 * The default path fill type of vector icons (compose-ui's DefaultFillType, NonZero) as an int (0 NonZero, 1 EvenOdd).
 */
package unnamed

import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.vector.DefaultFillType

object PathDefaults {
    @JvmField val fillType: Int = if (DefaultFillType == PathFillType.EvenOdd) 1 else 0
}
