/*
 * SKELETON (lead, being filled by a helper): notification agents loader
 */
package unnamed

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.navigation.NavHostController
import org.json.JSONObject

class NotificationAgentsLambda(arity: Int, completion: Any?) : DrawDelegate {
    override fun invoke(continuation: Any?): Any? = null
}
