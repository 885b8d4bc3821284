/*
 * The discover sliders page's title bar (kind 2; ComposeBlock.java's kind 2, left out, is this bar):
 * Back (AdminNavigationTask kind 8), the title and Reset (SwitchTask kind 2: the server's sliders put
 * back, sliders_reset shown by the page's message host, colors), then the counter reloads the list.
 */
package unnamed

import androidx.compose.foundation.layout.Row
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavHostController
import com.raldevex.seerrctrl.R

class NavBindingLambda(private val kind: Byte) : (Composer, Int) -> Unit {
    @JvmField var callbacks: NavHostController? = null
    @JvmField var colors: ColorScheme? = null
    @JvmField var navController: MutableIntState? = null

    override fun invoke(composer: Composer, changed: Int) = when (kind.toInt()) {
        2 -> composeWith(composer) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                val back = AdminNavigationTask(8)
                back.route = callbacks
                TextButton({ back.invoke() }) { Text(stringResource(R.string.back)) }
                Text(stringResource(R.string.discover_sliders), Modifier.weight(1f), style = MaterialTheme.typography.titleLarge)
                TextButton({
                    val reset = SwitchTask(2)
                    reset.first = colors
                    reset.second = SliderState { navController!!.intValue++ }
                    reset.invoke()
                }) { Text(stringResource(R.string.reset)) }
            }
        }
        else -> composeWith(composer) { }
    }
}
