/*
 * Kind 3: picks a request on a media page (ItemCardRenderer kind 5): its JSON goes into state.
 */
package unnamed

import androidx.compose.runtime.MutableState
import org.json.JSONObject

class PickLambda(private val kind: Byte) : () -> Unit {
    @JvmField var json: JSONObject? = null
    @JvmField var state: MutableState<Any?>? = null

    override fun invoke() {
        state!!.value = json
    }
}
