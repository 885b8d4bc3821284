/*
 * Where SubmitRequestJob shows its done message (the media page's snackbar).
 */
package unnamed

fun interface Messenger {
    fun show(message: String)
}
