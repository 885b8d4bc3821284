/*
 * A scrollable tab row (notification settings' channels); tabs is the remembered tabs lambda.
 */
package unnamed

import androidx.compose.material3.ScrollableTabRow
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.unit.dp

object CardFactory {
    @JvmStatic
    fun tabRow(selected: Int, modifier: Any?, containerColor: Long, contentColor: Long, edgePadding: Float, indicator: Any?, divider: Any?,
               tabs: Any, composer: Composer, changed: Int) = composeWith(composer) {
        @Suppress("UNCHECKED_CAST")
        ScrollableTabRow(selected, edgePadding = edgePadding.dp, tabs = tabs as @Composable () -> Unit)
    }
}
