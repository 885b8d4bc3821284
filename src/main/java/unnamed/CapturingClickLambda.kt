/*
 * Kind 3: a tap on a request card's "requested by" line opens the requester's page (user/<id>).
 */
package unnamed

import androidx.navigation.NavHostController
import org.json.JSONObject

class CapturingClickLambda(private val kind: Byte) : Supplier {
    @JvmField var first: NavHostController? = null
    @JvmField var second: JSONObject? = null

    override fun invoke() {
        LocalsHolder.navigate(first!!, "user/${JsonUtils.optIntOrDefault(second, "id", 0)}")
    }
}
