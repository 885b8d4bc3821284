/*
 * Compose's LazyListScope.item under the name MultiCaseLambda's list content calls it by:
 * compose(scope, key, content, defaults) adds one item (defaults 3: no key, no content type).
 */
package unnamed

import androidx.compose.foundation.lazy.LazyListScope

object ComposerScope {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun compose(scope: LazyListScope, key: Any?, content: Function3<*, *, *, *>, defaults: Int) =
        cc1.I(cc1.of(scope), key, content, defaults)
}
