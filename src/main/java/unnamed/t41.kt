/*
 * Minified holder of CompositionLocalProvider (c): one provided value around a compiled content lambda.
 */
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ProvidedValue
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda

object t41 {
    @JvmStatic
    fun c(value: ProvidedValue<*>, content: Any, composer: Composer, changed: Int) = composeWith(composer) {
        CompositionLocalProvider(value) { (content as ComposableLambda).invoke(currentComposer, 0) }
    }
}
