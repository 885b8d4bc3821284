/*
 * SKELETON (lead, being filled by a helper): one Radarr/Sonarr entry loader
 */
package unnamed

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.navigation.NavHostController
import org.json.JSONObject

class ServerSettingsLoaderLambda(private val id: Int?, private val type: String, completion: Any?) : DrawDelegate {
    override fun invoke(continuation: Any?): Any? = null
}
