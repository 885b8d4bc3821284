/*
 * The trailing slot of an API cache card (ItemCardRenderer kind 2, kind 0 here): a Flush button
 * that posts the cache's flush (ApiRequestCall code 3) while holding the screen's busy lock
 * (navState; the button is off while it is held) and shows the outcome in the snackbar (extra).
 */
package unnamed

import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.res.stringResource
import com.raldevex.seerrctrl.R
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import org.json.JSONObject

class CardLambda(private val kind: Byte) : (Composer, Int) -> Unit {
    @JvmField var navState: Mutex? = null
    @JvmField var item: JSONObject? = null
    @JvmField var extra: SnackbarHostState? = null

    override fun invoke(composer: Composer, changed: Int) = composeWith(composer) {
        val busy = navState!!
        val cache = item!!
        val snackbar = extra!!
        val scope = rememberCoroutineScope()
        val flushed = stringResource(R.string.cache_flushed)
        TextButton({
            scope.launch {
                busy.withLock {
                    val message = try {
                        ApiRequestCall(cache, null, 3)()
                        flushed
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Exception) {
                        e.message ?: e.toString()
                    }
                    snackbar.showSnackbar(message)
                }
            }
        }, enabled = !busy.isLocked) { Text(stringResource(R.string.flush)) }
    }
}
