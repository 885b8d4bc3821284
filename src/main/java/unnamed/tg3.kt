/*
 * Minified holder kept under its name for its callers: J remembers a composable lambda under its
 * key (rememberComposableLambda).
 */
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambda

object tg3 {
    @JvmStatic
    fun J(key: Int, block: Any, composer: Composer): ComposableLambda = composableLambda(composer, key, true, block)
}
