/*
 * A request's action: state is the screen's MessageHost, request the request, callback what runs
 * after the call (the list or page loads again). Kinds 0, 1, 2 (AccountSummaryContent's buttons)
 * approve, decline and retry through ApiRequestCall codes 13-15; send(code) makes any call of
 * ApiRequestCall's request codes 9-15 (the requests list's buttons), with the message that says it.
 */
package unnamed

import com.raldevex.seerrctrl.R
import org.json.JSONObject

class RequestActionHandler(private val kind: Byte) : Lambda0 {
    @JvmField var state: MessageHost? = null
    @JvmField var callback: (() -> Any?)? = null
    @JvmField var request: JSONObject? = null

    override fun invoke(): Any? {
        send(13 + kind)
        return Unit
    }

    fun send(code: Int) {
        val message = when (code) {
            9, 13 -> R.string.approved
            10, 14 -> R.string.declined
            12 -> R.string.deleted
            else -> null
        }
        val request = request!!
        state!!.show(message?.let { AppContextHolder.getString(it) }, { callback?.invoke() }) {
            ApiRequestCall(request, null, code.toByte()).invoke()
        }
    }
}
