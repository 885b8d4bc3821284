/*
 * A notification type's checkbox in the agent editor (SettingsContentLambda kind 2): flips the
 * type's bit (mask) in the form's types value, as the row's click (TypesReportAction) does. A
 * notification settings channel's checkbox is SettingsUpdateAction (NotificationSettingsContent).
 */
package unnamed

class ToggleAction() : (Boolean) -> Unit {
    @JvmField var settings: SettingsRequest? = null
    @JvmField var types = 0L
    @JvmField var mask = 0L

    override fun invoke(checked: Boolean) = settings!!.report(types xor mask, "types")
}
