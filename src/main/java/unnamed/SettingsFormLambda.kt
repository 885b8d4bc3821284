/*
 * SKELETON (lead, being filled by a helper): settingsForm's body
 */
package unnamed

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.navigation.NavHostController
import org.json.JSONObject

class SettingsFormLambda() : (PaddingValues, Composer, Int) -> Unit {
    @JvmField var scope: LoadableState? = null
    @JvmField var settings: SettingsFormConfig? = null
    @JvmField var keys: Set<*>? = null
    @JvmField var content: Any? = null
    @JvmField var enabled: Boolean = false
    @JvmField var colors: ColorScheme? = null
    @JvmField var method: String? = null
    @JvmField var path: String? = null

    override fun invoke(padding: PaddingValues, composer: Composer, changed: Int) = composeWith(composer) { }
}
