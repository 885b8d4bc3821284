/*
 * Minified holder of material3's LocalContentColor (a); its a(color) is `provides` (the color boxed, mw.a), as l82.
 */
package unnamed

import androidx.compose.material3.LocalContentColor
import androidx.compose.ui.graphics.Color

object t30 {
    @JvmField
    val a = Local()

    class Local {
        fun a(color: Any): l82 = l82(LocalContentColor provides (color as Color))
    }
}
