/*
 * The dropdown row of ScreenContent's other variant, on material3's ExposedDropdownMenuBox:
 * menuAnchor (the library's anchor, click, input, focus and semantics modifiers), renderRow a
 * read-only OutlinedTextField (value, onValueChange, modifier, enabled, readOnly, label, ...,
 * trailing icon) and renderDropdown the menu.
 */
package unnamed

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuAnchorType
import androidx.compose.material3.ExposedDropdownMenuBoxScope
import androidx.compose.material3.OutlinedTextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier

@OptIn(ExperimentalMaterial3Api::class)
object ItemRows {
    @JvmStatic
    fun menuAnchor(scope: ExposedDropdownMenuBoxScope, modifier: Modifier): Modifier =
        with(scope) { modifier.menuAnchor(ExposedDropdownMenuAnchorType.PrimaryNotEditable) }

    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun renderRow(value: String, onValueChange: (String) -> Unit, modifier: Modifier, enabled: Boolean, readOnly: Boolean, label: Any?,
                  placeholder: Any?, leading: Any?, trailing: Any?, isError: Boolean, a: Any?, b: Any?, c: Any?, singleLine: Boolean,
                  maxLines: Int, minLines: Int, interactionSource: Any?, composer: Composer, changed: Int, changed1: Int, default: Int) =
        composeWith(composer) {
            OutlinedTextField(value, onValueChange, modifier, enabled, readOnly,
                label = label as (@Composable () -> Unit)?, trailingIcon = trailing as (@Composable () -> Unit)?)
        }

    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun renderDropdown(scope: ExposedDropdownMenuBoxScope, expanded: Boolean, onDismiss: () -> Unit, modifier: Modifier?, content: Any,
                       composer: Composer, changed: Int) = composeWith(composer) {
        with(scope) {
            ExposedDropdownMenu(expanded, onDismiss, modifier ?: Modifier) {
                (content as (ColumnScope, Composer, Int) -> Unit)(this, currentComposer, 6)
            }
        }
    }
}
