/*
 * A notification type's checkbox in the agent editor (SettingsContentLambda kind 2): flips the
 * type's bit (mask) in the form's types value, as the row's click (TypesReportAction) does. Kind 1
 * is the same for a notification settings channel (NotificationSettingsContent).
 */
package unnamed

class ToggleAction() : (Boolean) -> Unit {
    @JvmField var settings: SettingsRequest? = null
    @JvmField var types = 0L
    @JvmField var mask = 0L

    /** Kind 1, NotificationSettingsContent's checkbox: flips flag in the channel's (key) notificationTypes mask (current). */
    private var kind: Byte = 0
    @JvmField var form: SettingsForm? = null
    @JvmField var key: String? = null
    @JvmField var current = 0L
    @JvmField var flag = 0L

    constructor(kind: Byte) : this() { this.kind = kind }

    override fun invoke(checked: Boolean) =
        if (kind == 1.toByte()) form!!.report(current xor flag, "notificationTypes.$key") else settings!!.report(types xor mask, "types")
}
