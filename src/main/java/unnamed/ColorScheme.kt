/*
 * A screen's message host as the decompiled actions type it (MessageHost is one): show runs the
 * request, then the follow-up, then shows the message.
 */
package unnamed

interface ColorScheme {
    fun show(message: String?, followUp: (suspend () -> Unit)?, request: suspend () -> Unit)
}
