/*
 * Content of ScreenLambda kind 2 (kind 1 here): gets the scaffold padding, the callbacks and the
 * list state that the container also uses. Its body was not recovered.
 */
package unnamed

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composer

class PaddedListContent(@JvmField val kind: Byte) : (Composer, Int) -> Unit {
    @JvmField var padding: PaddingValues? = null
    @JvmField var callbacks: Any? = null
    @JvmField var listState: LazyListState? = null

    override fun invoke(composer: Composer, changed: Int): Unit = TODO("PaddedListContent kind $kind: body not recovered")
}
