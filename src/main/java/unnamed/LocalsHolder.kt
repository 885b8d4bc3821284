/*
 * The app's composition locals and the navigation calls that the screens make through them: the
 * root provides the navigator under navigationKey. header is a tab's plain title row.
 */
package unnamed

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController

object LocalsHolder {
    @JvmField
    val navigationKey = staticCompositionLocalOf<NavHostController> { error("no navigator") }

    @JvmStatic
    fun navigate(navigator: NavHostController, route: String) = navigator.navigate(route)

    @JvmStatic
    fun goBack(navigator: NavHostController) = navigator.popBackStack()

    /**
     * A tab's header: its title in a full-width row. The callers pass null for the modifier and
     * the trailing slot (default bits 1 and 2).
     */
    @JvmStatic
    fun header(title: String, modifier: Modifier?, trailing: Any?, composer: Composer, changed: Int, default: Int) = composeWith(composer) {
        Row(modifier ?: Modifier.fillMaxWidth().padding(horizontal = 20.dp, vertical = 14.dp)) {
            Text(title, style = MaterialTheme.typography.headlineSmall, fontWeight = FontWeight.SemiBold)
        }
    }
}
