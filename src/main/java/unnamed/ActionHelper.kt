/*
 * Material FilterChip and DropdownMenu for ComposeContent (selected chip, its action and label;
 * the menu's expanded flag, dismiss action and items).
 */
package unnamed

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.FilterChip
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier

object ActionHelper {
    @JvmStatic
    fun filterChip(changed: Int, default: Int, label: ComposableLambda, modifier: Modifier?, onClick: () -> Unit, composer: Composer,
                   leadingIcon: Any?, selected: Boolean, unused: Boolean) = composeWith(composer) {
        // Only selected, onClick, label and modifier reach FilterChip. leadingIcon, unused and the
        // two int flags are not used, and a null modifier becomes the empty Modifier.
        FilterChip(selected, onClick, { label.invoke(currentComposer, 0) }, modifier ?: Modifier)
    }

    @JvmStatic
    fun dropdownMenu(expanded: Boolean, onDismiss: () -> Unit, modifier: Modifier?, content: ComposableLambda, composer: Composer, changed: Int) =
        composeWith(composer) { DropdownMenu(expanded, onDismiss, modifier ?: Modifier) { content.invoke(this, currentComposer, 0) } }
}
