/*
 * SKELETON (lead, being filled by a helper): logsSection's body
 */
package unnamed

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.navigation.NavHostController
import org.json.JSONObject

class LogsContentLambda() : (PaddingValues, Composer, Int) -> Unit {
    @JvmField var payload: LoadableState? = null
    @JvmField var extra: MutableState<Any?>? = null
    @JvmField var level: MutableState<Any?>? = null
    @JvmField var state: MutableIntState? = null

    override fun invoke(padding: PaddingValues, composer: Composer, changed: Int) = composeWith(composer) { }
}
