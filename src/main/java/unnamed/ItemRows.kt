/*
 * The dropdown row of ScreenContent's other variant, on material3's ExposedDropdownMenuBox:
 * menuAnchor (the library's anchor, click, input, focus and semantics modifiers), renderRow a
 * read-only OutlinedTextField (value, onValueChange, modifier, enabled, readOnly, label, ...,
 * trailing icon, ..., minLines; default bits 3, 4 and 15 = enabled, not read-only, one line) and
 * renderDropdown the menu. NotificationSettingsContent2 kind 2's text field is the same field.
 */
package unnamed

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuAnchorType
import androidx.compose.material3.ExposedDropdownMenuBoxScope
import androidx.compose.material3.OutlinedTextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier

@OptIn(ExperimentalMaterial3Api::class)
object ItemRows {
    @JvmStatic
    fun menuAnchor(scope: ExposedDropdownMenuBoxScope, modifier: Modifier): Modifier =
        with(scope) { modifier.menuAnchor(ExposedDropdownMenuAnchorType.PrimaryNotEditable) }

    @JvmStatic
    fun renderRow(value: String, onValueChange: (String) -> Unit, modifier: Modifier, enabled: Boolean, readOnly: Boolean, label: Any?,
                  placeholder: Any?, leading: Any?, trailing: Any?, isError: Boolean, a: Any?, b: Any?, c: Any?, singleLine: Boolean,
                  maxLines: Int, minLines: Int, interactionSource: Any?, composer: Composer, changed: Int, changed1: Int, default: Int) =
        composeWith(composer) {
            OutlinedTextField(value, onValueChange, modifier, default and 8 != 0 || enabled, default and 16 == 0 && readOnly,
                label = slot(label), trailingIcon = slot(trailing), minLines = if (default and (1 shl 15) != 0) 1 else minLines)
        }

    @JvmStatic
    fun renderDropdown(scope: ExposedDropdownMenuBoxScope, expanded: Boolean, onDismiss: () -> Unit, modifier: Modifier?, content: Any,
                       composer: Composer, changed: Int) = composeWith(composer) {
        with(scope) {
            ExposedDropdownMenu(expanded, onDismiss, modifier ?: Modifier) {
                (content as ComposableLambda).invoke(this, currentComposer, 6)
            }
        }
    }

    /** A composable slot from the compiled code: its ComposableLambda, or none. */
    private fun slot(content: Any?): (@Composable () -> Unit)? = (content as ComposableLambda?)?.let { { it.invoke(currentComposer, 0) } }
}
