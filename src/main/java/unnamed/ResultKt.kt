/*
 * Renders a block with an optional modifier (ScreenLambda kind 6 shows the types step's trailing
 * block with it). Its body was not recovered.
 */
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

object ResultKt {
    @JvmStatic
    fun renderBlock(modifier: Modifier?, block: (Composer, Int) -> Unit, composer: Composer, changed: Int): Unit =
        TODO("ResultKt.renderBlock: body not recovered")
}
