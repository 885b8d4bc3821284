/*
 * Minified name of a path's solid fill (SolidColor) with its packed color, for v01.b.
 */
package unnamed

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor

class fv2(color: Long) {
    @JvmField val brush = SolidColor(Color(color.toULong()))
}
