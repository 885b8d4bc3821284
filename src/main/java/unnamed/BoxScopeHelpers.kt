/* Minified holder kept under its name for the profile header (ProfileHelpers): a box child's alignment (BoxScope.align). */
package unnamed

import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

object BoxScopeHelpers {
    @JvmField val instance = Aligner()

    class Aligner {
        fun align(modifier: Modifier, alignment: Alignment) = with(BoxHelper.boxScope) { modifier.align(alignment) }
    }
}
