/*
 * The request selection bar's first action (kind 16): approves the actionable requests among the
 * selected ones, one call each, in the screen's scope.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.json.JSONObject

class SelectionActionLambda(private val kind: Byte) : () -> Unit {
    @JvmField var first: Any? = null
    @JvmField var second: Any? = null
    @JvmField var third: Any? = null

    override fun invoke() {
        val actionable = (second as List<*>).toList()
        (third as CoroutineScope).launch {
            for (request in actionable) {
                runCatching { AppContextHolder.api.postEmpty("/request/${(request as JSONObject).optIntOrDefault("id", 0)}/approve") }
            }
        }
    }
}
