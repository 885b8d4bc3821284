/*
 * The discover sliders page's title bar actions (kind 2, ComposeBlock kind 2's): Reset (SwitchTask kind 2:
 * the server's sliders put back, sliders_reset shown by the page's message host arg0), then the page's
 * counter (arg1) moves on and the list reloads.
 */
package unnamed

import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import com.raldevex.seerrctrl.R

class DiscoverLambda(private val kind: Byte) : (Composer, Int) -> Unit {
    @JvmField var arg0: Any? = null
    @JvmField var arg1: Any? = null

    override fun invoke(composer: Composer, changed: Int) = composeWith(composer) {
        TextButton({
            val reset = SwitchTask(2)
            reset.first = arg0
            reset.second = SliderState { (arg1 as androidx.compose.runtime.MutableIntState).intValue++ }
            reset.invoke()
        }) { Text(stringResource(R.string.reset)) }
    }
}
