/*
 * SKELETON (lead, being filled by a helper): discover sliders body (2)
 */
package unnamed

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.navigation.NavHostController
import org.json.JSONObject

class ItemRowLambda(private val kind: Byte) : (PaddingValues, Composer, Int) -> Unit {
    @JvmField var arg0: Any? = null
    @JvmField var arg1: Any? = null
    @JvmField var arg2: Any? = null
    @JvmField var arg3: Any? = null
    @JvmField var arg4: Any? = null

    override fun invoke(padding: PaddingValues, composer: Composer, changed: Int) = composeWith(composer) { }
}
