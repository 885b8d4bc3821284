/*
 * The media server page's title bar (kind 1): Back (callbacks, the navigator) and the server's
 * name (Plex or Jellyfin).
 */
package unnamed

import androidx.compose.foundation.layout.Row
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavHostController
import com.raldevex.seerrctrl.R

/**
 * callbacks must be set before invoke, because Back dereferences it with !!. serverType may stay
 * null, which leaves the title empty.
 */
class MediaServerTitleLambda(private val kind: Byte) : (Composer, Int) -> Unit {
    @JvmField var serverType: MediaServerType? = null
    @JvmField var callbacks: NavHostController? = null

    override fun invoke(composer: Composer, changed: Int) = composeWith(composer) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // Back hands the navigator to LocalsHolder.goBack.
            TextButton({ LocalsHolder.goBack(callbacks!!) }) { Text(stringResource(R.string.back)) }
            // displayName is the enum constant's own name, so Jellyfin shows "Jellyfin" and a null
            // type shows "".
            Text(serverType?.displayName() ?: "", style = MaterialTheme.typography.titleLarge)
        }
    }
}
