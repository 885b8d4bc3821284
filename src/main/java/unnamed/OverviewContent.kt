/*
 * The details page's overview (kind 2): the movie's or series' overview text under its header.
 */
package unnamed

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.raldevex.seerrctrl.R
import org.json.JSONObject

/**
 * Callers must set details before the lazy list calls invoke; neither kind nor the scope argument
 * changes what is drawn.
 */
class OverviewContent(@JvmField val kind: Byte) : (LazyItemScope, Composer, Int) -> Unit {
    @JvmField var details: JSONObject? = null
    @JvmField var isTv: Boolean = false

    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) = composeWith(composer) {
        // When optNonEmptyString gives null, the item returns before drawing the header, so
        // nothing at all is drawn for it.
        val overview = JsonUtils.optNonEmptyString(details, "overview") ?: return@composeWith
        LocalsHolder.header(stringResource(R.string.overview), null, null, currentComposer, 0, 6)
        // The text is inset 20 dp on each side, the same horizontal inset that MediaTileRow gives
        // its tile rows.
        Text(overview, Modifier.padding(horizontal = 20.dp))
    }
}
