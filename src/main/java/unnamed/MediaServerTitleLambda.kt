/*
 * SKELETON (lead, being filled by a helper): media server page title bar
 */
package unnamed

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.navigation.NavHostController
import org.json.JSONObject

class MediaServerTitleLambda(private val kind: Byte) : (Composer, Int) -> Unit {
    @JvmField var serverType: MediaServerType? = null
    @JvmField var callbacks: NavHostController? = null

    override fun invoke(composer: Composer, changed: Int) = composeWith(composer) { }
}
