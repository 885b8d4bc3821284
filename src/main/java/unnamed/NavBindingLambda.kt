/*
 * SKELETON (lead, being filled by a helper): discover sliders title bar (2)
 */
package unnamed

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.navigation.NavHostController
import org.json.JSONObject

class NavBindingLambda(private val kind: Byte) : (Composer, Int) -> Unit {
    @JvmField var callbacks: NavHostController? = null
    @JvmField var colors: ColorScheme? = null
    @JvmField var navController: MutableIntState? = null

    override fun invoke(composer: Composer, changed: Int) = composeWith(composer) { }
}
