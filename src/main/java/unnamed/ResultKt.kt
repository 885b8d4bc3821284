/*
 * Renders a block with an optional modifier (ScreenLambda kind 6 shows the types step's trailing
 * block with it): a box with the modifier holding the block.
 */
package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier

object ResultKt {
    @JvmStatic
    fun renderBlock(modifier: Modifier?, block: (Composer, Int) -> Unit, composer: Composer, changed: Int) =
        composeWith(composer) { Box(modifier ?: Modifier) { block(currentComposer, 0) } }
}
