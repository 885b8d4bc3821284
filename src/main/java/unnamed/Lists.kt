/*
 * LazyVerticalGrid for the compiled composables: columns, modifier, content padding, the two
 * arrangements and content; the other arguments the callers pass stay at their defaults.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

object Lists {
    /** buildSet's finish under the name SettingsInvoker calls it by: the builder is the set. */
    @JvmStatic
    fun build(builder: ArrayListBuilder) = builder

    @JvmStatic
    fun verticalGrid(columns: GridCells, modifier: Modifier?, state: Any?, contentPadding: PaddingValues?, verticalArrangement: Arrangement.Vertical?,
                     horizontalArrangement: Arrangement.Horizontal?, fling: Any?, userScroll: Boolean, overscroll: Any?,
                     content: (LazyGridScope) -> Unit, composer: Composer, changed: Int, default: Int) =
        composeWith(composer) {
            LazyVerticalGrid(columns, modifier ?: Modifier, contentPadding = contentPadding ?: PaddingValues(),
                verticalArrangement = verticalArrangement ?: Arrangement.Top,
                horizontalArrangement = horizontalArrangement ?: Arrangement.Start, content = content)
        }
    @JvmStatic fun singletonSet(item: Any?): Set<Any?> = setOf(item)
}
