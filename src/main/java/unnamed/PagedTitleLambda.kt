/*
 * The title bar of SettingsScreens' jobs (kind 0) and logs (kind 1) pages: Back (callbacks, the
 * navigator), the page's title and Refresh, which moves the page's counter (navController) on so
 * that its loader runs again.
 */
package unnamed

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavHostController
import com.raldevex.seerrctrl.R

class PagedTitleLambda(private val kind: Byte) : (Composer, Int) -> Unit {
    @JvmField var callbacks: NavHostController? = null
    @JvmField var navController: MutableIntState? = null

    override fun invoke(composer: Composer, changed: Int) = composeWith(composer) {
        Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            TextButton({ LocalsHolder.goBack(callbacks!!) }) { Text(stringResource(R.string.back)) }
            Text(stringResource(if (kind.toInt() == 0) R.string.jobs else R.string.logs), style = MaterialTheme.typography.titleLarge)
            Spacer(Modifier.weight(1f))
            IconButton({ navController!!.intValue++ }) { IconContentLambda(if (kind.toInt() == 0) 23 else 28).invoke(currentComposer, 0) }
        }
    }
}
