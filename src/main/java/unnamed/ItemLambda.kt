/*
 * Click actions of ComposeContent: kind 1 opens an issue row's page (route first/second's id on
 * the navigator in first), kind 5 selects a filter chip (the filter in first into the state in
 * second, clearing the state in third).
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.navigation.NavHostController
import org.json.JSONObject

class ItemLambda(private val kind: Byte) : () -> Unit {
    @JvmField var first: Any? = null
    @JvmField var second: Any? = null
    @JvmField var third: Any? = null

    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        if (kind.toInt() == 1) {
            LocalsHolder.navigate(first as NavHostController, "$second/${(third as JSONObject).optInt("id")}")
        } else {
            (second as MutableState<Any?>).value = first
            (third as MutableState<Any?>?)?.value = null
        }
    }
}
