/*
 * A user's round avatar of the given size: their avatar image (through session.resolveUrl, so an
 * other site's only where links to other sites are allowed), else the first letter of name.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil3.compose.AsyncImage

object UserAvatar {
    @JvmStatic
    fun render(avatar: String?, name: String, size: Float, composer: Composer, changed: Int, default: Int) = composeWith(composer) {
        Box(Modifier.size(size.dp).clip(CircleShape).background(MaterialTheme.colorScheme.secondaryContainer), contentAlignment = Alignment.Center) {
            Text(name.take(1).uppercase(), fontSize = (size * 0.45f).sp)
            AppContextHolder.session.resolveUrl(avatar)?.let { AsyncImage(it, null, Modifier.size(size.dp)) }
        }
    }
}
