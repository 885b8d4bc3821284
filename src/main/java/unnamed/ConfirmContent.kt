/*
 * The sign-out confirm's button (kind 9): closes the confirm state and runs onConfirm.
 */
package unnamed

import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.res.stringResource
import com.raldevex.seerrctrl.R

/**
 * first and second are lateinit. Both must be assigned before invoke runs, or reading them throws
 * UninitializedPropertyAccessException.
 */
class ConfirmContent(private val kind: Byte) : (Composer, Int) -> Unit {
    lateinit var first: () -> Unit
    lateinit var second: MutableState<Boolean>

    override fun invoke(composer: Composer, changed: Int) = composeWith(composer) {
        TextButton({
            // The state is cleared before first runs, so it is already false even if first throws.
            second.value = false
            first()
        }) { Text(stringResource(R.string.sign_out)) }
    }
}
