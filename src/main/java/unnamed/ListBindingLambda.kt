/*
 * SKELETON (lead, being filled by a helper): services (0) and notification agents (1) list bodies
 */
package unnamed

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.navigation.NavHostController
import org.json.JSONObject

class ListBindingLambda(private val kind: Byte) : (PaddingValues, Composer, Int) -> Unit {
    @JvmField var data: LoadableState? = null
    @JvmField var callbacks: NavHostController? = null

    override fun invoke(padding: PaddingValues, composer: Composer, changed: Int) = composeWith(composer) { }
}
