/*
 * SKELETON (lead, being filled by a helper): settingsOverview's body
 */
package unnamed

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.navigation.NavHostController
import org.json.JSONObject

class OverviewContentLambda(private val kind: Byte) : (PaddingValues, Composer, Int) -> Unit {
    @JvmField var callbacks: NavHostController? = null
    @JvmField var serverType: MediaServerType? = null

    override fun invoke(padding: PaddingValues, composer: Composer, changed: Int) = composeWith(composer) { }
}
