/*
 * Button labels. Kind 6: the details page's play link, "Play on" the server's media server
 * (Plex, Jellyfin, Emby) from capture, the ServerSettingsRepository.
 */
package unnamed

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.raldevex.seerrctrl.R

class PrimaryButtonContent(@JvmField val kind: Byte) : (RowScope, Composer, Int) -> Unit {
    @JvmField var capture: Any? = null

    override fun invoke(scope: RowScope, composer: Composer, changed: Int) = composeWith(composer) {
        val server = (capture as ServerSettingsRepository).getMediaServerType()?.displayName() ?: ""
        Icon(ActionIcons.playIcon(), null)
        Spacer(Modifier.width(6.dp))
        Text(stringResource(R.string.play_on, server))
    }
}
