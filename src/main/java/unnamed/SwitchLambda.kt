/*
 * Kind 1: the media server page's full library scan card (SettingsScreenContent case 1): while a
 * scan runs, its library and progress with Cancel (SyncNotifier kind 1), else Start (kind 2).
 * Captures: the scan state (GET /settings/{server}/sync), the message host, the server, the counter.
 */
package unnamed

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.res.stringResource
import com.raldevex.seerrctrl.R
import org.json.JSONObject

class SwitchLambda(private val kind: Byte) : (ColumnScope, Composer, Int) -> Unit {
    @JvmField var firstCapture: JSONObject? = null
    @JvmField var secondCapture: ColorScheme? = null
    @JvmField var thirdCapture: String? = null
    @JvmField var fourthCapture: MutableIntState? = null

    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) = composeWith(composer) {
        val scan = firstCapture
        val running = JsonUtils.optBooleanOrDefault(scan, "running", false)
        val action = SyncNotifier((if (running) 1 else 2).toByte())
        action.scope = secondCapture as MessageHost
        action.callback = NavHandle(fourthCapture!!)
        action.message = thirdCapture
        if (running) {
            val progress = JsonUtils.optIntOrDefault(scan, "progress", 0)
            val total = JsonUtils.optIntOrDefault(scan, "total", 0)
            val library = JsonUtils.optNonEmptyString(JsonUtils.optJsonObject(scan, "currentLibrary"), "name") ?: ""
            Text(stringResource(R.string.scan_progress, library, progress, total))
            LinearProgressIndicator({ if (total > 0) progress.toFloat() / total else 0f })
        }
        TextButton({ action.get() }, enabled = !secondCapture!!.isConnected()) {
            Text(stringResource(if (running) R.string.cancel_scan else R.string.start_scan))
        }
    }
}
