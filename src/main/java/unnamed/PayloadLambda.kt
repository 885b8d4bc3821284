/*
 * The click action of the payload step in ScreenLambda kind 6 (kind 4 here): copies the JSON
 * payload (PayloadDefaults', decoded from the base64 the server keeps) to the clipboard.
 */
package unnamed

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.widget.Toast
import com.raldevex.seerrctrl.R
import java.util.Base64

class PayloadLambda(@JvmField val kind: Byte) : () -> Unit {
    @JvmField var context: Context? = null

    override fun invoke() = copy(context!!, "JSON payload", String(Base64.getDecoder().decode(PayloadDefaults.DEFAULT_PAYLOAD)))

    companion object {
        fun copy(context: Context, label: String, text: String) {
            (context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).setPrimaryClip(ClipData.newPlainText(label, text))
            Toast.makeText(context, R.string.copied, Toast.LENGTH_SHORT).show()
        }
    }
}
