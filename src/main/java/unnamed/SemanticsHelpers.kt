/* Minified holder kept under its name for the profile header (ProfileHelpers): semantics set by a properties block. */
package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics

object SemanticsHelpers {
    @JvmStatic fun semantics(modifier: Modifier, mergeDescendants: Boolean, properties: CoroutineMarker) =
        modifier.semantics(mergeDescendants) { properties(this) }
}
