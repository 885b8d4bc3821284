/*
 * A screen's message host as the decompiled actions type it (MessageHost is one): show runs the
 * request, then the follow-up, then shows the message.
 */
package unnamed

interface ColorScheme {
    fun show(message: String?, followUp: (suspend () -> Unit)?, request: suspend () -> Unit)

    /** Whether a save may start (SettingsInvoker's button): no request of the host running. */
    fun isValid(): Boolean = true

    /** Whether a request of the host runs (SettingsScreenContent's buttons wait for it). */
    fun isConnected(): Boolean = !isValid()

    /** show under the name NotificationAction.java calls it by. */
    fun showMessage(message: String?, followUp: (suspend () -> Unit)?, request: suspend () -> Unit) = show(message, followUp, request)

    companion object {
        /** show without a follow-up (NotificationAction.java's test; mask 2: followUp defaulted). */
        @JvmStatic
        fun showMessageWithDefaults(host: ColorScheme, message: String?, followUp: (suspend () -> Unit)?, request: suspend () -> Unit, mask: Int) =
            host.show(message, followUp, request)
    }
}
