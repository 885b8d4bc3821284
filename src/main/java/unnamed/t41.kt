/*
 * Minified holder of CompositionLocalProvider (c): one provided value around a compiled content lambda.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ProvidedValue

object t41 {
    @JvmStatic
    fun c(value: ProvidedValue<*>, content: Any, composer: Composer, changed: Int) = composeWith(composer) {
        CompositionLocalProvider(value, content = content as @Composable () -> Unit)
    }
}
