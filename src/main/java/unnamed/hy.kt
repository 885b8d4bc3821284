/*
 * Minified holder kept under its name for its callers: h draws a screen's content for its model
 * in a box (mask bit 1 set = no modifier).
 */
package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier

object hy {
    @JvmStatic
    fun h(model: qf1, modifier: Modifier?, content: Any, composer: Composer, changed: Int, mask: Int) =
        composeWith(composer) { Box(modifier ?: Modifier, content = { (content as ComposableLambda).invoke(this, currentComposer, 0) }) }
}
