/*
 * The title bar of SettingsScreens' pages whose title the caller gives (settingsForm kind 0, a
 * notification agent's page kind 1): Back (callbacks, the navigator) and the title, as TitleBarLambda's.
 */
package unnamed

import androidx.compose.foundation.layout.Row
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavHostController
import com.raldevex.seerrctrl.R

class SettingsKeyLambda(private val kind: Byte) : (Composer, Int) -> Unit {
    @JvmField var title: String? = null
    @JvmField var callbacks: NavHostController? = null

    override fun invoke(composer: Composer, changed: Int) = composeWith(composer) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            TextButton({ LocalsHolder.goBack(callbacks!!) }) { Text(stringResource(R.string.back)) }
            Text(title ?: "", style = MaterialTheme.typography.titleLarge)
        }
    }
}
