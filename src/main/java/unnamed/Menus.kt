/*
 * A labelled dropdown of options (key, label) showing the one at value: material3's
 * ExposedDropdownMenuBox around ScreenContent's dropdown row. Default bit 3 = no modifier, bit 4 =
 * enabled.
 */
package unnamed

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBox
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

object Menus {
    @OptIn(ExperimentalMaterial3Api::class)
    @JvmStatic
    fun dropdown(label: String, options: List<*>, value: String?, modifier: Modifier?, enabled: Boolean, onSelect: (String) -> Unit,
                 composer: Composer, changed: Int, default: Int) = composeWith(composer) {
        // The open flag is remembered per call site, so an open menu stays open across
        // recompositions. The box sets it through its expanded-change callback.
        val expanded = remember { mutableStateOf(false) }
        // A null modifier falls back to the plain Modifier.
        ExposedDropdownMenuBox(expanded.value, { expanded.value = it }, modifier ?: Modifier) {
            val row = ScreenContent(2.toByte())
            row.first = options
            // A null value shows as an empty selection.
            row.second = value ?: ""
            // The row is enabled when bit 4 of default (16) is set or when enabled is true. So a
            // default of 16 with enabled false still gives an enabled row.
            row.flag = default and 16 != 0 || enabled
            row.third = label
            // The row receives the same expanded state that the box toggles.
            row.fourth = expanded
            row.fifth = onSelect
            row.invoke(this, currentComposer, 0)
        }
    }
}
