/*
 * SKELETON (lead, being filled by a helper): override rule dialog's form (2)
 */
package unnamed

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.navigation.NavHostController
import org.json.JSONObject

class SettingsSaveLambda(private val kind: Byte) : (Composer, Int) -> Unit {
    @JvmField var form: SettingsForm? = null

    override fun invoke(composer: Composer, changed: Int) = composeWith(composer) { }
}
