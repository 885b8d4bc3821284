/*
 * The settings forms' button labels that SettingsContentLambda kinds 1 and 2 name (through
 * SettingsScreens' fields): Save, and the notification agent's Test.
 */
package unnamed

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.raldevex.seerrctrl.R

object SettingsButtonLabels {
    @JvmField val save: @Composable RowScope.() -> Unit = { Text(stringResource(R.string.save)) }
    @JvmField val test: @Composable RowScope.() -> Unit = { Text(stringResource(R.string.test)) }
}
