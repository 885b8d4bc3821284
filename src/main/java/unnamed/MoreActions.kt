/*
 * A dropdown menu item for the compiled composables: text (a composable lambda) and onClick, in the
 * minified argument order; the rest at their defaults.
 */
package unnamed

import androidx.compose.material3.DropdownMenuItem
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

object MoreActions {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun menuItem(changed: Int, mask: Int, text: Any, modifier: Modifier?, onClick: () -> Unit, composer: Composer,
                 leadingIcon: Any?, enabled: Boolean, unused: Boolean) =
        composeWith(composer) { DropdownMenuItem(text as @Composable () -> Unit, onClick, modifier ?: Modifier) }
}
