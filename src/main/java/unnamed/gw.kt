/*
 * Minified holder of the list builders: N is listOf(elements), M listOf(element).
 */
package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.BadgedBox

object gw {
    @JvmStatic
    fun N(elements: Array<out Any?>): List<Any?> = elements.toList()

    @JvmStatic
    fun M(element: Any?): List<Any?> = listOf(element)

    /** b BadgedBox: badge, then the content, each a compiled composable lambda. */
    @OptIn(ExperimentalMaterial3Api::class)
    @JvmStatic
    fun b(badge: Any, modifier: Modifier?, content: Any, composer: Composer, changed: Int) = composeWith(composer) {
        BadgedBox({ (badge as ComposableLambda).invoke(this, currentComposer, 0) }, modifier ?: Modifier) {
            (content as ComposableLambda).invoke(this, currentComposer, 0)
        }
    }
}
