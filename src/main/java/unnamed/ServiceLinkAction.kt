/*
 * The manage panel's "Open in Radarr/Sonarr" click (kind 0): opens the copy's page on the service
 * (the media's serviceUrl or serviceUrl4k) as the app settings say (Settings2.openLink).
 */
package unnamed

import android.content.Context

class ServiceLinkAction(@Suppress("UNUSED_PARAMETER") kind: Byte) : jt0 {
    @JvmField var context: Context? = null
    @JvmField var url: String? = null

    override fun a(): Any? {
        AppContextHolder.settings.openLink(context!!, url!!)
        return Unit
    }
}
