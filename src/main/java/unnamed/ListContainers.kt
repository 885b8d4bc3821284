/*
 * The two container composables that ScreenLambda kinds 0 and 2 call: Composable takes two slots
 * (null there) and a content block, Container a list state, a modifier and a content block. Their
 * bodies were not recovered (ScreenLambda named them StateHolder, which StateHolder.java, another class, holds).
 */
package unnamed

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

object ListContainers {
    @JvmStatic
    fun Composable(first: Any?, second: Any?, content: Any, composer: Composer, changed: Int): Unit =
        TODO("ListContainers.Composable: body not recovered")

    @JvmStatic
    fun Container(state: LazyListState, modifier: Modifier, content: Any, composer: Composer, changed: Int, default: Int): Unit =
        TODO("ListContainers.Container: body not recovered")
}
