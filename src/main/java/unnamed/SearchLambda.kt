/*
 * SKELETON (lead, being filled by a helper): discover add dialog confirm (0)
 */
package unnamed

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.navigation.NavHostController
import org.json.JSONObject

class SearchLambda(private val kind: Byte) : (Composer, Int) -> Unit {
    @JvmField var colors: ColorScheme? = null
    @JvmField var state: MutableState<Any?>? = null
    @JvmField var navController: MutableIntState? = null
    @JvmField var keywordId: MutableState<Any?>? = null
    @JvmField var query: MutableState<Any?>? = null
    @JvmField var filter: MutableState<Any?>? = null

    override fun invoke(composer: Composer, changed: Int) = composeWith(composer) { }
}
