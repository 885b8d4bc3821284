/*
 * A Checkbox for the compiled composables: checked and onCheckedChange; the other arguments (the
 * callers' default bits) at the library's defaults.
 */
package unnamed

import androidx.compose.material3.Checkbox
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

object Checkboxes {
    @JvmStatic
    fun checkbox(checked: Boolean, onCheckedChange: (Boolean) -> Unit, modifier: Modifier?, enabled: Boolean, colors: Any?,
                 composer: Composer, changed: Int, default: Int) =
        composeWith(composer) { Checkbox(checked, onCheckedChange, modifier ?: Modifier) }
}
