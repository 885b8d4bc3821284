/*
 * The collection request dialog's dismiss button (MovieListContent), kind 19: Cancel, which closes
 * the dialog (its state to null).
 */
package unnamed

import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.res.stringResource
import com.raldevex.seerrctrl.R

class StateComposableLambda(private val kind: Byte) : (Composer, Int) -> Unit {
    @JvmField var state: MutableState<Any?>? = null

    override fun invoke(composer: Composer, changed: Int) = composeWith(composer) {
        TextButton({ state!!.value = null }) { Text(stringResource(R.string.cancel)) }
    }
}
