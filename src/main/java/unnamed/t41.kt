/*
 * Minified holder of CompositionLocalProvider (c): one provided value (l82) around a compiled content lambda.
 */
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda

object t41 {
    @JvmStatic
    fun c(value: l82, content: Any, composer: Composer, changed: Int) = composeWith(composer) {
        CompositionLocalProvider(value.value) { (content as ComposableLambda).invoke(currentComposer, 0) }
    }
}
