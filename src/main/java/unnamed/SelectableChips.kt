/*
 * A selectable Material FilterChip for the compiled composables, in the callers' argument order;
 * default bits 3 to 5 leave the modifier, enabled (true) and the leading icon at their defaults.
 */
package unnamed

import androidx.compose.material3.FilterChip
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

object SelectableChips {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun chip(changed: Int, default: Int, label: Any, modifier: Modifier?, onClick: () -> Unit, composer: Composer, leadingIcon: Any?, selected: Boolean, enabled: Boolean) =
        composeWith(composer) {
            FilterChip(selected, onClick, label as @Composable () -> Unit, modifier ?: Modifier, enabled = default and 16 != 0 || enabled)
        }
}
