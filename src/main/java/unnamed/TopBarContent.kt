/*
 * The More tab's top bar (kind 11): the server's application title. It holds the navigator.
 */
package unnamed

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController

class TopBarContent(private val kind: Byte) : (Composer, Int) -> Unit {
    lateinit var first: NavHostController

    override fun invoke(composer: Composer, changed: Int) = composeWith(composer) {
        Text(AppContextHolder.session.getAppTitle(), Modifier.padding(16.dp), style = MaterialTheme.typography.headlineSmall)
    }
}
