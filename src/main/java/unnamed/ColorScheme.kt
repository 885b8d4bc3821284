/*
 * A screen's message host as the decompiled actions type it (MessageHost is one): show runs the
 * request, then the follow-up, then shows the message.
 */
package unnamed

interface ColorScheme {
    fun show(message: String?, followUp: (suspend () -> Unit)?, request: suspend () -> Unit)

    /** Whether a save may start (SettingsInvoker's button): no request of the host running. */
    fun isValid(): Boolean = true
}
