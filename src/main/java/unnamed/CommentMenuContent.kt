/*
 * Menu items of ComposeContent's comment row (RequestSheetContent kind 2 in the minified build):
 * edit (for the comment's author, first) runs second and delete third, each closing the menu (the
 * state in fourth) first.
 */
package unnamed

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.res.stringResource
import com.raldevex.seerrctrl.R

class CommentMenuContent(private val kind: Byte) : (ColumnScope, Composer, Int) -> Unit {
    @JvmField var first = false
    @JvmField var second: (() -> Any?)? = null
    @JvmField var third: (() -> Any?)? = null
    @JvmField var fourth: Any? = null

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) = composeWith(composer) {
        val expanded = fourth as MutableState<Boolean>
        if (first) DropdownMenuItem({ Text(stringResource(R.string.edit)) }, { expanded.value = false; second!!() })
        DropdownMenuItem({ Text(stringResource(R.string.delete)) }, { expanded.value = false; third!!() })
    }
}
