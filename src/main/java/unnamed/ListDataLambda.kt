/*
 * SKELETON (lead, being filled by a helper): loaders: jobs 0, services 1
 */
package unnamed

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.navigation.NavHostController
import org.json.JSONObject

class ListDataLambda(arity: Int, completion: Any?, private val kind: Byte) : DrawDelegate {
    override fun invoke(continuation: Any?): Any? = null
}
