/*
 * SKELETON (lead, being filled by a helper): jobs (0) and overrides (1) bodies
 */
package unnamed

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.navigation.NavHostController
import org.json.JSONObject

class JsonListLambda(private val kind: Byte) : (PaddingValues, Composer, Int) -> Unit {
    @JvmField var data: LoadableState? = null
    @JvmField var colors: ColorScheme? = null
    @JvmField var state: MutableState<Any?>? = null
    @JvmField var navController: MutableIntState? = null

    override fun invoke(padding: PaddingValues, composer: Composer, changed: Int) = composeWith(composer) { }
}
