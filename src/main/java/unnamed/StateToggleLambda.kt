/*
 * Slots of SettingsScreens' dialogs bound to one state: Cancel, putting it back (false for a yes/no
 * dialog's flag, kinds 2 and 4; null for the item being edited, kinds 0 and 5); kind 1 the job's
 * cron schedule field (labelled by IconContentLambda 27); kind 3 the floating Add button that opens the dialog (state true).
 */
package unnamed

import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.res.stringResource
import com.raldevex.seerrctrl.R
import androidx.compose.runtime.MutableState

class StateToggleLambda(private val kind: Byte) : (Composer, Int) -> Unit {
    @JvmField var state: MutableState<Any?>? = null

    override fun invoke(composer: Composer, changed: Int) = composeWith(composer) {
        val state = state!!
        when (kind.toInt()) {
            1 -> OutlinedTextField(state.value as String, { state.value = it }, label = { IconContentLambda(27).invoke(currentComposer, 0) }, singleLine = true)
            3 -> FloatingActionButton({ state.value = true }) { Icon(ActionIcons.addIcon(), stringResource(R.string.add)) }
            else -> TextButton({ state.value = if (kind.toInt() == 2 || kind.toInt() == 4) false else null }) { Text(stringResource(R.string.cancel)) }
        }
    }
}
