/*
 * The label of the request selection bar's first action (kind 7): "Approve" with the number of
 * actionable requests among the selected ones.
 */
package unnamed

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import com.raldevex.seerrctrl.R

class SelectionLabelLambda(private val kind: Byte) : (RowScope, Composer, Int) -> Unit {
    @JvmField var first: Any? = null
    @JvmField var second: Any? = null

    override fun invoke(scope: RowScope, composer: Composer, changed: Int) = composeWith(composer) {
        Text(stringResource(R.string.approve) + " (" + (second as List<*>).size + "/" + (first as List<*>).size + ")")
    }
}
