/*
 * The media header's chips (ScreenContent variant 1, in a FlowRow): the media's status and, where
 * the server has 4K for this type (movie4kEnabled, series4kEnabled), its 4K status; an unknown
 * status shows no chip. statusText is a status's label (null for unknown).
 */
package unnamed

import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.res.stringResource
import com.raldevex.seerrctrl.R

class MediaChipsContent(private val kind: Byte) : (FlowRowScope, Composer, Int) -> Unit {
    @JvmField var primaryState: MediaStatus? = null
    @JvmField var serverSettings: ServerSettingsRepository? = null
    @JvmField var isSeries: Boolean = false
    @JvmField var secondaryState: MediaStatus? = null

    override fun invoke(scope: FlowRowScope, composer: Composer, changed: Int) = composeWith(composer) {
        val colors = AppColors.colors(currentComposer)
        statusText(primaryState!!)?.let { LocalsHolder.badge(stringResource(it), colors.accentColor, null, currentComposer, 0, 4) }
        val has4k = JsonUtils.optBooleanOrDefault(serverSettings!!.getPublicSettings(), if (isSeries) "series4kEnabled" else "movie4kEnabled", false)
        statusText(secondaryState!!)?.takeIf { has4k }?.let {
            LocalsHolder.badge(stringResource(R.string.status_4k, stringResource(it)), colors.accentColor, null, currentComposer, 0, 4)
        }
    }
}

internal fun statusText(status: MediaStatus): Int? = when (status) {
    MediaStatus.Unknown -> null
    MediaStatus.Pending -> R.string.status_pending
    MediaStatus.Processing -> R.string.status_processing
    MediaStatus.Partial -> R.string.status_partial
    MediaStatus.Available -> R.string.status_available
    MediaStatus.Blocklisted -> R.string.blocklisted
    MediaStatus.Deleted -> R.string.deleted
}
