/*
 * SKELETON (lead, being filled by a helper): media server libraries effect
 */
package unnamed

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.navigation.NavHostController
import org.json.JSONObject

class MediaServerLoaderLambda(private val serverKey: String, private val items: MutableState<Any?>, private val selection: MutableState<Any?>, completion: Any?) : EffectBlock {
    override suspend fun run(scope: kotlinx.coroutines.CoroutineScope) { }
}
