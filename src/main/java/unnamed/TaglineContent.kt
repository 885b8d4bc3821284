/*
 * Text items of the details page's list: kind 2 the tagline, kind 3 the title of the streaming
 * services of the region named by text.
 */
package unnamed

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.unit.dp
import com.raldevex.seerrctrl.R

class TaglineContent(@JvmField val kind: Byte) : (LazyItemScope, Composer, Int) -> Unit {
    @JvmField var text: String? = null

    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) = composeWith(composer) {
        if (kind.toInt() == 2) {
            Text(text!!, Modifier.padding(horizontal = 20.dp, vertical = 4.dp), fontStyle = FontStyle.Italic)
        } else {
            LocalsHolder.header(stringResource(R.string.streaming_services, text!!), null, null, currentComposer, 0, 6)
        }
    }
}
