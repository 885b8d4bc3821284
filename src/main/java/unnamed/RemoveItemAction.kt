/*
 * The manage panel's "Remove from Radarr/Sonarr" click: asks through navigator (the page's confirm
 * dialog state) to confirm, then removes the copy (is4k) from the service: DELETE /media/{id}/file.
 */
package unnamed

import androidx.compose.runtime.MutableState
import com.raldevex.seerrctrl.R

class RemoveItemAction : jt0 {
    @JvmField var isSeries = false
    @JvmField var title: String? = null
    @JvmField var suffix: String? = null
    @JvmField var mediaId: Int? = null
    @JvmField var is4k = false
    @JvmField var navigator: MutableState<Any?>? = null

    override fun a(): Any? {
        val service = if (isSeries) "Sonarr" else "Radarr"
        val context = AppContextHolder.appContext
        val mediaId = mediaId
        val is4k = is4k
        navigator!!.value = ConfirmDialogState(
            context.getString(R.string.remove_from_confirm, service, suffix),
            context.getString(R.string.remove_from_message, title, service),
        ) { AppContextHolder.api.delete("/media/$mediaId/file", mapOf("is4k" to is4k)) }
        return Unit
    }
}
