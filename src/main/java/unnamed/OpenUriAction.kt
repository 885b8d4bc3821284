/*
 * Opens uri in the app that handles it (kind 2: the companion app's arrctrl:// link).
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.net.Uri

class OpenUriAction(@JvmField val kind: Byte) : () -> Unit {
    @JvmField var context: Context? = null
    @JvmField var uri: Uri? = null

    override fun invoke() {
        context!!.startActivity(Intent(Intent.ACTION_VIEW, uri).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}
