/*
 * The trailing buttons of MovieInfoContent's rows: kind 0 a job's (edit its schedule: the dialog's
 * job, state, set to it; run now, or cancel while it runs, through handler, the page's message host,
 * ApiRequestCall 2 and 1, then navigator, the page's counter, moves on); kind 1 an override rule's
 * (delete, ApiRequestCall 4, as JsonListLambda kind 1's rows).
 */
package unnamed

import androidx.compose.foundation.layout.Row
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import com.raldevex.seerrctrl.R
import org.json.JSONObject

class RowLambda(private val kind: Byte) : (Composer, Int) -> Unit {
    @JvmField var json: JSONObject? = null
    @JvmField var handler: ColorScheme? = null
    @JvmField var state: MutableState<Any?>? = null
    @JvmField var navigator: MutableIntState? = null

    override fun invoke(composer: Composer, changed: Int) = composeWith(composer) {
        val item = json!!
        when (kind.toInt()) {
            0 -> {
                val running = JsonUtils.optBooleanOrDefault(item, "running", false)
                Row {
                    IconButton({ state?.value = item }) { IconContentLambda(24).invoke(currentComposer, 0) }
                    IconButton({
                        handler!!.show(null, { navigator?.let { it.intValue++ } }) { ApiRequestCall(item, null, if (running) 1 else 2).invoke() }
                    }) { IconContentLambda(if (running) 25 else 26).invoke(currentComposer, 0) }
                }
            }
            else -> IconButton({
                handler!!.show(AppContextHolder.getString(R.string.deleted), { navigator?.let { it.intValue++ } }) { ApiRequestCall(item, null, 4).invoke() }
            }) { IconContentLambda(20).invoke(currentComposer, 0) }
        }
    }
}
