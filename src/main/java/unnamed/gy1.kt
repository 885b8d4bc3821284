/*
 * Minified holder of the material Button, kept under its name for its caller.
 */
package unnamed

import androidx.compose.material3.Button
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier

object gy1 {
    @JvmStatic
    fun j(onClick: () -> Unit, modifier: Modifier?, enabled: Boolean, shape: Any?, colors: Any?, elevation: Any?,
          content: Any, composer: Composer, changed: Int, mask: Int) =
        composeWith(composer) { Button(onClick, modifier ?: Modifier, enabled, content = { (content as ComposableLambda).invoke(this, currentComposer, 0) }) }
}
