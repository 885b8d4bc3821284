/*
 * RequestSheetContent's small parts: chip is a label on a tinted background (LocalsHolder.badge);
 * optionRow one selectable row of the request options (a radio button and the option's label).
 */
package unnamed

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.selection.selectable
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

object SheetWidgets {
    @JvmStatic
    fun chip(label: String, color: Long, modifier: Modifier?, composer: Composer, changed: Int, default: Int) =
        LocalsHolder.badge(label, color, modifier, composer, changed, default)

    /** is4k: the row of the 4K copy (the option carries its own label). */
    @JvmStatic
    fun optionRow(option: OptionItem, is4k: Boolean, modifier: Modifier?, composer: Composer, changed: Int, default: Int) =
        composeWith(composer) {
            Row((modifier ?: Modifier).fillMaxWidth().selectable(option.selected, onClick = option.onSelect), verticalAlignment = Alignment.CenterVertically) {
                RadioButton(option.selected, null)
                Text(option.label)
            }
        }
}
