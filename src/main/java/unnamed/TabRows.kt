/* Minified holder kept under its name for ProfileScreenLambda: a tab row (material3 TabRow) with the given tabs content. */
package unnamed

import androidx.compose.material3.TabRow
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda

object TabRows {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun tabRow(selected: Int, modifier: Any?, containerColor: Long, contentColor: Long, indicator: Any?, divider: Any?, tabs: Any,
               composer: Composer, changed: Int, default: Int) = composeWith(composer) {
        TabRow(selected) { if (tabs is ComposableLambda) tabs.invoke(currentComposer, 0) else (tabs as (Composer, Int) -> Any?).invoke(currentComposer, 0) }
    }
}
