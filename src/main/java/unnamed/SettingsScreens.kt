/*
 * The settings forms' button labels that SettingsContentLambda kinds 1 and 2 name: Save, and the
 * notification agent's Test. SettingsScreens.java, left out, is the settings screens' own file; these
 * stand here until it comes in.
 */
package unnamed

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.raldevex.seerrctrl.R

object SettingsScreens {
    @JvmField val generalSaveContent: @Composable RowScope.() -> Unit = { Text(stringResource(R.string.save)) }
    @JvmField val agentSaveContent: @Composable RowScope.() -> Unit = { Text(stringResource(R.string.save)) }
    @JvmField val agentSecondaryContent: @Composable RowScope.() -> Unit = { Text(stringResource(R.string.test)) }
}
