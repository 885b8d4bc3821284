/*
 * The decompiled holder of the filled button (InputComponents.button) under MovieDetailsScreen's name,
 * and of RequestSheetContent's outlined button and menu item.
 */
package unnamed

import androidx.compose.runtime.Composer

object ButtonHelper {
    @JvmStatic
    fun filledButton(onClick: () -> Unit, modifier: androidx.compose.ui.Modifier?, enabled: Boolean, content: Any, composer: Composer, changed: Int, default: Int) =
        InputComponents.button(onClick, modifier, enabled, content, composer, changed, default)

    /** The outlined button (RequestSheetContent kind 1's reopen); content a RowScope composable lambda. */
    @JvmStatic
    fun outlinedButton(onClick: () -> Unit, modifier: androidx.compose.ui.Modifier?, enabled: Boolean, content: Any, composer: Composer, changed: Int, default: Int) =
        composeWith(composer) {
            androidx.compose.material3.OutlinedButton(onClick, modifier ?: androidx.compose.ui.Modifier, default and 4 != 0 || enabled) {
                (content as androidx.compose.runtime.internal.ComposableLambda).invoke(this, androidx.compose.runtime.currentComposer, 0)
            }
        }

    /** A menu item with an icon and a label (RequestSheetContent kind 2's edit and delete). */
    @JvmStatic
    fun labeledButton(changed: Int, default: Int, icon: ComposableContent, label: ComposableContent, onClick: () -> Unit, composer: Composer,
                      modifier: androidx.compose.ui.Modifier?, enabled: Boolean, last: Boolean) =
        composeWith(composer) {
            androidx.compose.material3.DropdownMenuItem({ label.content() }, onClick, modifier ?: androidx.compose.ui.Modifier, leadingIcon = { icon.content() })
        }
}
