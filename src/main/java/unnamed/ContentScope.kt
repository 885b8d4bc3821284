/*
 * Name MultiStepAction kind 1 gives LazyListScope.item with its defaults (addItem(scope, key,
 * content, mask); the content a LazyItemScope composable lambda).
 */
package unnamed

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable

object ContentScope {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun addItem(scope: LazyListScope, key: Any?, content: Any, mask: Int) =
        scope.item(key, content = content as @Composable LazyItemScope.() -> Unit)
}
