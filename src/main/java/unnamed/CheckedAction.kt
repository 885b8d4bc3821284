/*
 * A notification type row's click (kind 1): flips the type's bit (flag) in the channel's (key)
 * notificationTypes mask (current) in the form.
 */
package unnamed

class CheckedAction(private val kind: Byte) : Supplier {
    @JvmField var form: SettingsForm? = null
    @JvmField var key: String? = null
    @JvmField var current = 0L
    @JvmField var flag = 0L

    override fun invoke() = form!!.report(current xor flag, "notificationTypes.$key")
}
