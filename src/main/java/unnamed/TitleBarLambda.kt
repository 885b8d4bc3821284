/*
 * The title bar of SettingsScreens' fixed pages (settings overview 2, about 3, notifications 4,
 * overrides 5, users 6): Back (callbacks, the navigator) and the page's title.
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

/**
 * Each instance serves one page by its kind. Kinds 2 to 5 pick their own titles, and any other
 * kind, 6 or an unlisted value, falls to the users title.
 */
class TitleBarLambda(private val kind: Byte) : (Composer, Int) -> Unit {
    @JvmField var callbacks: NavHostController? = null

    /**
     * callbacks must be set before Back can be tapped. The click reads it with !! when it runs,
     * not when the bar is built, so only a tap on a bar whose navigator was never set fails.
     */
    override fun invoke(composer: Composer, changed: Int) = composeWith(composer) {
        val title = when (kind.toInt()) {
            2 -> R.string.settings
            3 -> R.string.about
            4 -> R.string.notifications
            5 -> R.string.overrides
            else -> R.string.users
        }
        Row(verticalAlignment = Alignment.CenterVertically) {
            TextButton({ LocalsHolder.goBack(callbacks!!) }) { Text(stringResource(R.string.back)) }
            Text(stringResource(title), style = MaterialTheme.typography.titleLarge)
        }
    }
}
