/*
 * Name MultiStepAction kind 1 gives LazyListScope.item with its defaults (addItem(scope, key,
 * content, mask); the content a LazyItemScope composable lambda). A ComposableLambda is invoked as
 * itself: it is every FunctionN at once, so Kotlin's cast to a one-receiver function type refuses it.
 */
package unnamed

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda

object ContentScope {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun addItem(scope: LazyListScope, key: Any?, content: Any, mask: Int) = scope.item(key) {
        if (content is ComposableLambda) content.invoke(this, currentComposer, 0)
        else (content as @Composable LazyItemScope.() -> Unit)()
    }
}
