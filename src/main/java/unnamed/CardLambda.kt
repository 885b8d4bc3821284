/*
 * The trailing slot of an API cache card (ItemCardRenderer kind 2, kind 0 here): a Flush button
 * that posts the cache's flush (ApiRequestCall code 3) through the page's message host (navState;
 * the button is off while one of its requests runs), then moves the page's counter (extra) on so
 * the list loads again, and shows cache_flushed.
 */
package unnamed

import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.res.stringResource
import com.raldevex.seerrctrl.R
import org.json.JSONObject

class CardLambda(private val kind: Byte) : (Composer, Int) -> Unit {
    @JvmField var navState: ColorScheme? = null
    @JvmField var item: JSONObject? = null
    @JvmField var extra: MutableIntState? = null

    override fun invoke(composer: Composer, changed: Int) = composeWith(composer) {
        val host = navState!!
        val cache = item!!
        val counter = extra
        val flushed = stringResource(R.string.cache_flushed)
        TextButton({
            host.show(flushed, { counter?.let { it.intValue++ } }) { ApiRequestCall(cache, null, 3)() }
        }, enabled = host.isValid()) { Text(stringResource(R.string.flush)) }
    }
}
