/*
 * Minified LazyGridState as ProgressCheckSupplier reads it: g() its layout info (hc1). Wraps the
 * real state of a lazy grid.
 */
package unnamed

import androidx.compose.foundation.lazy.grid.LazyGridState

class kc1(private val grid: LazyGridState) {
    fun g(): hc1 = grid.layoutInfo.let { info -> hc1(info.visibleItemsInfo.map { ic1(it.index) }, info.totalItemsCount) }
}
