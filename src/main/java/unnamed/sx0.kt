/*
 * Minified holder of LazyColumn, kept under its name for its callers.
 */
package unnamed

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

object sx0 {
    @JvmStatic
    fun c(modifier: Modifier, state: Any?, contentPadding: PaddingValues, reverseLayout: Any?, arrangement: Any?, alignment: Any?,
          userScrollEnabled: Boolean, flingBehavior: Any?, content: (LazyListScope) -> Unit, composer: Composer, changed: Int, mask: Int) =
        composeWith(composer) { LazyColumn(modifier, contentPadding = contentPadding, content = content) }
}
