/*
 * The dropdown's items: one per option (key, label); a click passes the key to onSelect and closes
 * the menu. A copy of SettingsContentLambda.java's kind 6 until that file comes in.
 */
package unnamed

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState

class DropdownMenuContent : (ColumnScope, Composer, Int) -> Unit {
    @JvmField var options: Iterable<Pair<String, String>> = emptyList()
    @JvmField var onSelect: ((String) -> Unit)? = null
    @JvmField var expandedState: MutableState<Boolean>? = null

    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) = composeWith(composer) {
        for ((key, label) in options) {
            DropdownMenuItem({ Text(label) }, {
                onSelect!!(key)
                expandedState!!.value = false
            })
        }
    }
}
