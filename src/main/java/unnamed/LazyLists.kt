/*
 * LazyColumn for the compiled composables: modifier, content padding and content; the other
 * arguments the callers pass stay at their defaults. composable: a lazy list's item content (a
 * composable lambda, composableLambdaInstance) as the item or items call takes it.
 */
package unnamed

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.runtime.internal.composableLambdaInstance

object LazyLists {
    @JvmStatic
    fun lazyColumn(modifier: Modifier?, state: Any?, contentPadding: PaddingValues?, reverse: Any?, vertical: Any?, horizontal: Any?,
                   userScroll: Boolean, fling: Any?, content: (LazyListScope) -> Unit, composer: Composer, changed: Int, default: Int) =
        composeWith(composer) { LazyColumn(modifier ?: Modifier, contentPadding = contentPadding ?: PaddingValues(), content = content) }

    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun <T> composable(key: Int, tracked: Boolean, block: Any): T = composableLambdaInstance(key, tracked, block) as T
}
