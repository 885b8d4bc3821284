/*
 * The notification agent editor's buttons (SettingsContentLambda kind 2), over the agent's path
 * (agentId, /settings/notifications/<agent>) and its form: kind 1 sends a test notification with the
 * form's values (POST <path>/test), kind 2 saves them (POST <path>); actionState shows the result.
 */
package unnamed

import com.raldevex.seerrctrl.R

class ButtonAction(private val kind: Byte) : () -> Unit {
    @JvmField var actionState: MessageHost? = null
    @JvmField var agentId: String? = null
    @JvmField var form: SettingsRequest? = null

    override fun invoke() {
        val test = kind.toInt() == 1
        val message = AppContextHolder.getString(if (test) R.string.test_notification_sent else R.string.saved)
        actionState!!.show(message, null) { AppContextHolder.api.post(if (test) "$agentId/test" else agentId!!, form!!.json) }
    }
}
