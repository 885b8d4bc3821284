/*
 * SKELETON (lead, being filled by a helper): aboutSection's body
 */
package unnamed

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.navigation.NavHostController
import org.json.JSONObject

class AboutContentLambda(private val kind: Byte) : (PaddingValues, Composer, Int) -> Unit {
    @JvmField var scope: LoadableState? = null

    override fun invoke(padding: PaddingValues, composer: Composer, changed: Int) = composeWith(composer) { }
}
