/*
 * The action row of a request's card (RequestCardContent, in a FlowRow): for a manager, approve and
 * decline a pending request and retry a failed one (ActionRenderer 22, 23 and the retry kind); where
 * the request may be changed (modifyAllowed), delete it after a confirm (primaryActionState holds
 * the confirm open; ActionRenderer 26 is its cancel). actionHandler makes the calls, requestActions
 * deletes.
 */
package unnamed

import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.res.stringResource
import com.raldevex.seerrctrl.R
import org.json.JSONObject

class RequestActionsContent : (FlowRowScope, Composer, Int) -> Unit {
    @JvmField var canManage = false
    @JvmField var status: RequestStatus? = null
    @JvmField var actionHandler: RequestActionHandler? = null
    @JvmField var requestActions: (() -> Any?)? = null
    @JvmField var requestJson: JSONObject? = null
    @JvmField var pendingActionsAllowed = false
    @JvmField var mediaJson: JSONObject? = null
    @JvmField var modifyAllowed = false
    @JvmField var primaryActionState: MutableState<Boolean>? = null
    @JvmField var secondaryActionState: MutableState<Boolean>? = null
    @JvmField var isOwner = false

    override fun invoke(scope: FlowRowScope, composer: Composer, changed: Int) = composeWith(composer) {
        val handler = actionHandler!!
        if (canManage && status == RequestStatus.Pending) {
            Button({ handler.send(9) }) { ActionRenderer(22).invoke(this, currentComposer, 0) }
            OutlinedButton({ handler.send(10) }) { ActionRenderer(23).invoke(this, currentComposer, 0) }
        }
        if (canManage && status == RequestStatus.Failed) {
            Button({ handler.send(11) }) { ActionRenderer(29).invoke(this, currentComposer, 0) }
        }
        val confirm = primaryActionState!!
        if (modifyAllowed) {
            TextButton({ confirm.value = true }) { Text(stringResource(R.string.delete)) }
        }
        if (confirm.value) {
            AlertDialog(
                onDismissRequest = { confirm.value = false },
                confirmButton = { TextButton({ confirm.value = false; requestActions!!.invoke() }) { Text(stringResource(R.string.delete)) } },
                dismissButton = { TextButton({ confirm.value = false }) { ActionRenderer(26).invoke(this, currentComposer, 0) } },
                text = { Text(stringResource(R.string.delete_request_confirm)) },
            )
        }
    }
}
