/*
 * Stand-in for MovieInfoContent.java's variant 0 (left out) until that file comes in: a row of the
 * admin jobs list (MultiStepAction kind 1): the job's name and its line (ListItemContent 0 and 1),
 * and run now, or cancel while it runs, through handler (ApiRequestCall 2 and 1); state counts the
 * list's reloads.
 */
package unnamed

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.ListItem
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavHostController
import com.raldevex.seerrctrl.R
import org.json.JSONObject

class MovieInfoContent(private val variant: Byte) : (LazyItemScope, Int, Composer, Int) -> Unit {
    @JvmField var items: List<*>? = null
    @JvmField var handler: MessageHost? = null
    @JvmField var state: MutableState<Int>? = null
    @JvmField var navigator: NavHostController? = null

    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) = composeWith(composer) {
        val job = items!![index] as JSONObject
        val title = ListItemContent(0)
        title.json = job
        val line = ListItemContent(1)
        line.json = job
        ListItem(
            { title.invoke(currentComposer, 0) },
            supportingContent = { line.invoke(currentComposer, 0) },
            trailingContent = {
                val running = JsonUtils.optBooleanOrDefault(job, "running", false)
                TextButton({
                    handler!!.show(null, { state?.let { it.value = it.value + 1 } }) { ApiRequestCall(job, null, if (running) 1 else 2).invoke() }
                }) { Text(stringResource(if (running) R.string.cancel else R.string.run_now)) }
            },
        )
    }
}
