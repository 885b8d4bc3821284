/*
 * LazyColumn for the compiled composables: modifier, content padding and content; the other
 * arguments the callers pass stay at their defaults.
 */
package unnamed

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

object LazyLists {
    @JvmStatic
    fun lazyColumn(modifier: Modifier?, state: Any?, contentPadding: PaddingValues?, reverse: Any?, vertical: Any?, horizontal: Any?,
                   userScroll: Boolean, fling: Any?, content: (LazyListScope) -> Unit, composer: Composer, changed: Int, default: Int) =
        composeWith(composer) { LazyColumn(modifier ?: Modifier, contentPadding = contentPadding ?: PaddingValues(), content = content) }
}
