/*
 * Lambda group of NotificationSettingsContent2: kind 0 is the blocked banner's click, which runs
 * settingsState (the permission ask, BatteryAndNotificationPermission kind 1).
 */
package unnamed

class ComposeNodeStaging(private val kind: Byte) : () -> Unit {
    @JvmField var settingsState: (() -> Any?)? = null

    override fun invoke() {
        settingsState!!()
    }
}
