/*
 * Kind 1, a notification settings channel's checkbox (NotificationSettingsContent): flips the
 * type's bit in the channel's notificationTypes mask. The agent editor's checkbox (SettingsContentLambda
 * kind 2) is TypesToggle.
 */
package unnamed

class ToggleAction() : (Boolean) -> Unit {
    /** Kind 1, NotificationSettingsContent's checkbox: flips flag in the channel's (key) notificationTypes mask (current). */
    private var kind: Byte = 0
    @JvmField var form: SettingsForm? = null
    @JvmField var key: String? = null
    @JvmField var current = 0L
    @JvmField var flag = 0L

    constructor(kind: Byte) : this() { this.kind = kind }

    override fun invoke(checked: Boolean) =
        form!!.report(current xor flag, "notificationTypes.$key")
}
