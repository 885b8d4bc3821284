/*
 * SKELETON (lead, being filled by a helper): logs loader
 */
package unnamed

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.navigation.NavHostController
import org.json.JSONObject

class LogsLoaderLambda(private val filter: MutableState<Any?>, private val pageSize: MutableIntState, private val level: MutableState<Any?>, completion: Any?) : DrawDelegate {
    override fun invoke(continuation: Any?): Any? = null
}
