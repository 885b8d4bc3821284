/*
 * Lambdas of the collection grid (ItemListUpdater): kind 20 is the header's span (the whole line),
 * kind 21 the key of a movie tile (its id).
 */
package unnamed

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

class ItemContentFactory(private val kind: Byte) : (Any?) -> Any? {
    override fun invoke(arg: Any?): Any? =
        if (kind.toInt() == 20) GridItemSpan((arg as LazyGridItemSpanScope).maxLineSpan) else (arg as MediaItem).id
}
