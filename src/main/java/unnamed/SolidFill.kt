/*
 * A solid-color brush (compose-ui's SolidColor) made from a packed color, for Java.
 */
package unnamed

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor

class SolidFill(color: Long) {
    @JvmField val brush = SolidColor(Color(color.toULong()))
}
