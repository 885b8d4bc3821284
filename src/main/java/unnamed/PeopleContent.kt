/*
 * The details page's people (MediaItem tiles of persons): kind 0 the cast, kind 1 the crew, kind 2
 * a series' creators; a row of portraits with name and role, each opening its person page.
 * MediaTileRow is the row of PosterCard tiles that the page's rows share.
 */
package unnamed

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.raldevex.seerrctrl.R

class PeopleContent(@JvmField val kind: Byte) : (LazyItemScope, Composer, Int) -> Unit {
    @JvmField var people: List<MediaItem>? = null

    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) = composeWith(composer) {
        val people = people!!
        if (people.isEmpty()) return@composeWith
        val title = when (kind.toInt()) {
            0 -> stringResource(R.string.cast_count, people.size)
            1 -> stringResource(R.string.crew_count, people.size)
            else -> stringResource(R.string.creator)
        }
        LocalsHolder.header(title, null, null, currentComposer, 0, 6)
        MediaTileRow(people)
    }
}

/** A row of tiles (PosterCard), 20 in from the sides. */
@Composable
internal fun MediaTileRow(items: List<MediaItem>) {
    LazyRow(contentPadding = PaddingValues(horizontal = 20.dp), horizontalArrangement = Arrangement.spacedBy(10.dp)) {
        items(items, key = { "${it.type}/${it.id}" }) { PosterCard(it, Modifier.width(110.dp)) }
    }
}
