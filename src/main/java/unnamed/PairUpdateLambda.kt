/*
 * Two-value slots of SettingsScreens: kind 5 serviceSettings' restart block (type, id); kind 0 the
 * services page's title bar: Back (first, the navigator), the title and a reload of the list
 * (second, its load state: retry).
 */
package unnamed

import androidx.compose.foundation.layout.Row
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavHostController
import com.raldevex.seerrctrl.R

class PairUpdateLambda(private val kind: Byte) : (Composer, Int) -> Unit {
    @JvmField var first: Any? = null
    @JvmField var second: Any? = null

    override fun invoke(composer: Composer, changed: Int) = when (kind.toInt()) {
        5 -> SettingsScreens.serviceSettings(first as String, second as Int?, UiComposer.of(composer), ComposeHelpers.updateChangedFlags(1))
        0 -> composeWith(composer) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                TextButton({ LocalsHolder.goBack(first as NavHostController) }) { Text(stringResource(R.string.back)) }
                Text(stringResource(R.string.radarr_and_sonarr), androidx.compose.ui.Modifier.weight(1f), style = MaterialTheme.typography.titleLarge)
                IconButton({ (second as LoadableState).retry() }) { IconContentLambda(23).invoke(currentComposer, 0) }
            }
        }
        else -> composeWith(composer) { }
    }
}
