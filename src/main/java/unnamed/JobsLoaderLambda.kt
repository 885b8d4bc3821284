/*
 * SKELETON (lead, being filled by a helper): jobs page effect
 */
package unnamed

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.navigation.NavHostController
import org.json.JSONObject

class JobsLoaderLambda(private val loadState: LoadableState, completion: Any?, private val kind: Byte) : EffectBlock {
    override suspend fun run(scope: kotlinx.coroutines.CoroutineScope) { }
}
