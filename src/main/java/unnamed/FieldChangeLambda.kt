/*
 * Kind 2: the manage panel's blocklist click, through onClose (the page's message host): a title not
 * yet blocklisted goes on the blocklist (POST /blocklist {tmdbId, mediaType, title}); one that is
 * (mediaInfo status 6) comes off it (ApiRequestCall's DELETE /blocklist/{tmdbId}?mediaType). The
 * follow-up is MediaReloadFollowUp's (reload, close). Its kind 0 (SettingsScreenContent's default case) isn't created.
 */
package unnamed

import com.raldevex.seerrctrl.R
import org.json.JSONObject

class FieldChangeLambda(@Suppress("UNUSED_PARAMETER") kind: Byte) : jt0 {
    @JvmField var requestData: JSONObject? = null
    @JvmField var mediaType: String? = null
    @JvmField var title: String? = null
    @JvmField var permissions: ServerSettingsRepository? = null
    @JvmField var onClose: MessageHost? = null
    @JvmField var onRefresh: jt0? = null
    @JvmField var onDelete: jt0? = null

    /** Kind 0's (SettingsScreenContent's issues dialog, not built by any page yet). */
    @JvmField var scope: Any? = null
    @JvmField var clickHandler: Any? = null
    @JvmField var resultState: Any? = null
    @JvmField var navController: Any? = null
    @JvmField var port: Any? = null
    @JvmField var jsonState: Any? = null
    @JvmField var apiKey: Any? = null

    override fun a(): Any? {
        val details = requestData!!
        val tmdbId = JsonUtils.optIntOrDefault(details, "id", 0)
        val body = JsonUtils.jsonOf("tmdbId" to tmdbId, "mediaType" to mediaType, "title" to title)
        val followUp = MediaReloadFollowUp(mediaType, details, onRefresh, onDelete, null, 0)
        val status = MediaStatus.fromCode(JsonUtils.optIntegerValue(JsonUtils.optJsonObject(details, "mediaInfo"), "status"))
        val context = AppContextHolder.appContext
        if (status == MediaStatus.Blocklisted) {
            onClose!!.show(context.getString(R.string.removed_from_blocklist), followUp, ApiRequestCall(body, null, 16))
        } else {
            onClose!!.show(context.getString(R.string.blocklisted), followUp) { AppContextHolder.api.post("/blocklist", body) }
        }
        return Unit
    }
}
