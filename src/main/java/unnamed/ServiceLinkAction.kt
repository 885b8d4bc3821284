/*
 * The manage panel's "Open in Radarr/Sonarr" click (kind 0): opens the copy's page on the service
 * (the media's serviceUrl or serviceUrl4k) in the browser.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.net.Uri

class ServiceLinkAction(@Suppress("UNUSED_PARAMETER") kind: Byte) : jt0 {
    @JvmField var context: Context? = null
    @JvmField var url: String? = null

    override fun a(): Any? {
        context!!.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        return Unit
    }
}
