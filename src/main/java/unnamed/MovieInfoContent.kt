/*
 * Stand-in for MovieInfoContent.java's variant 0 (left out) until that file comes in: a row of the
 * admin jobs list (MultiStepAction kind 1): the job's name and its line (ListItemContent 0 and 1),
 * the schedule edit (the dialog's job, state, set to it) and run now, or cancel while it runs,
 * through handler, the page's message host (ApiRequestCall 2 and 1), then navigator, the page's
 * counter, moves on so the list loads again.
 */
package unnamed

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.IconButton
import androidx.compose.material3.ListItem
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import org.json.JSONObject

class MovieInfoContent(private val variant: Byte) : (LazyItemScope, Int, Composer, Int) -> Unit {
    @JvmField var items: List<*>? = null
    @JvmField var handler: ColorScheme? = null
    @JvmField var state: MutableState<Any?>? = null
    @JvmField var navigator: MutableIntState? = null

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
                Row {
                    IconButton({ state?.value = job }) { IconContentLambda(24).invoke(currentComposer, 0) }
                    IconButton({
                        handler!!.show(null, { navigator?.let { it.intValue++ } }) { ApiRequestCall(job, null, if (running) 1 else 2).invoke() }
                    }) { IconContentLambda(if (running) 25 else 26).invoke(currentComposer, 0) }
                }
            },
        )
    }
}
