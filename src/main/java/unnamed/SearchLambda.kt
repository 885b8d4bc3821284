/*
 * The confirm button of SettingsScreens' add-slider dialog (kind 0): POST /settings/discover/add
 * {type, title, data} (keywordId, query and filter hold them) through the page's message host
 * (colors), the dialog closed (state false), then the counter (navController) loads the list again.
 */
package unnamed

import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.res.stringResource
import com.raldevex.seerrctrl.R

class SearchLambda(private val kind: Byte) : (Composer, Int) -> Unit {
    @JvmField var colors: ColorScheme? = null
    @JvmField var state: MutableState<Any?>? = null
    @JvmField var navController: MutableIntState? = null
    @JvmField var keywordId: MutableState<Any?>? = null
    @JvmField var query: MutableState<Any?>? = null
    @JvmField var filter: MutableState<Any?>? = null

    override fun invoke(composer: Composer, changed: Int) = when (kind.toInt()) {
        0 -> composeWith(composer) {
            TextButton({
                val body = JsonUtils.jsonOf("type" to (keywordId!!.value as String).toInt(), "title" to query!!.value, "data" to filter!!.value)
                state!!.value = false
                colors!!.show(AppContextHolder.getString(R.string.saved), { navController!!.intValue++ }) { AppContextHolder.api.post("/settings/discover/add", body) }
            }, enabled = (query!!.value as String).isNotBlank()) { Text(stringResource(R.string.add)) }
        }
        else -> composeWith(composer) { }
    }
}
