/*
 * Minified holder kept under its name for its callers: r is animateContentSize.
 */
package unnamed

import androidx.compose.animation.animateContentSize
import androidx.compose.ui.Modifier

object r92 {
    @JvmStatic
    fun r(modifier: Modifier): Modifier = modifier.animateContentSize()
}
