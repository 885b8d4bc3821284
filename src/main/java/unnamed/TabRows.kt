/* Minified holder kept under its name for ProfileScreenLambda: a tab row with the given tabs content, scrolling sideways (material3 ScrollableTabRow) so that each title stands on one line on a phone. */
package unnamed

import androidx.compose.material3.ScrollableTabRow
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.unit.dp

object TabRows {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun tabRow(selected: Int, modifier: Any?, containerColor: Long, contentColor: Long, indicator: Any?, divider: Any?, tabs: Any,
               composer: Composer, changed: Int, default: Int) = composeWith(composer) {
        ScrollableTabRow(selected, edgePadding = 0.dp) { if (tabs is ComposableLambda) tabs.invoke(currentComposer, 0) else (tabs as (Composer, Int) -> Any?).invoke(currentComposer, 0) }
    }
}
