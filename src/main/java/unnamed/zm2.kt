/*
 * Minified holder of Modifier.semantics (b: mergeDescendants, the compiled properties block).
 */
package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics

object zm2 {
    @JvmStatic
    fun b(modifier: Modifier, mergeDescendants: Boolean, properties: Function1<Any?, Any?>): Modifier =
        modifier.semantics(mergeDescendants) { properties(this) }
}
