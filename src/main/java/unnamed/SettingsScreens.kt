/*
 * The settings forms' button labels that SettingsContentLambda kinds 1 and 2 name: Save, and the
 * notification agent's Test; settingsPage's "users" page (usersSettings), which the route admin/{page}
 * shows. SettingsScreens.java, left out, is the settings screens' own file; these stand here until
 * it comes in (usersSettings as its own: the keyed load, the title bar and the body in a scaffold).
 */
package unnamed

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import com.raldevex.seerrctrl.R

object SettingsScreens {
    @JvmField val generalSaveContent: @Composable RowScope.() -> Unit = { Text(stringResource(R.string.save)) }
    @JvmField val agentSaveContent: @Composable RowScope.() -> Unit = { Text(stringResource(R.string.save)) }
    @JvmField val agentSecondaryContent: @Composable RowScope.() -> Unit = { Text(stringResource(R.string.test)) }

    @JvmStatic
    fun settingsPage(str: String, composer: UiComposer, i: Int) {
        if (str == "users") usersSettings(0, composer)
    }

    @JvmStatic
    fun usersSettings(i: Int, composer: UiComposer) = composeWith(composer) {
        val callbackSet = LocalsHolder.navigationKey.current
        val colorScheme = MaterialTheme.colorScheme
        val rememberedValue = remember { SettingsLoaderLambda(1, null, 3) }
        val loadState = LocalsHolder.rememberKeyed(arrayOf("main-users"), rememberedValue, currentComposer)
        val titleBar = TitleBarLambda(6)
        titleBar.callbacks = callbackSet
        val content = UsersLambda(2)
        content.scope = loadState
        content.colors = colorScheme
        ScaffoldComposables.renderScaffold(ConstraintMerger.createModifier(ModifierCompanion.instance),
            ComposableFactory.composableLambda(1632240238, titleBar, currentComposer), null, null, null, 0, ColorValues.duration,
            ThemeDefaults.themeLocal.current.spacing, null, ComposableFactory.composableLambda(1645501187, content, currentComposer),
            currentComposer, 806879280, 316)
    }
}
