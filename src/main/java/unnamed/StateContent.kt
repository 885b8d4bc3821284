/*
 * Dialog buttons over the state they hold: kind 28 is the sign-out confirm's Cancel (sets it to
 * false), kind 29 the error alert's OK (clears it to null).
 */
package unnamed

import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.res.stringResource
import com.raldevex.seerrctrl.R

class StateContent(private val kind: Byte) : (Composer, Int) -> Unit {
    lateinit var first: MutableState<*>

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) = composeWith(composer) {
        if (kind.toInt() == 28) {
            TextButton({ (first as MutableState<Boolean>).value = false }) { Text(stringResource(R.string.cancel)) }
        } else {
            TextButton({ (first as MutableState<Any?>).value = null }) { Text(stringResource(android.R.string.ok)) }
        }
    }
}
