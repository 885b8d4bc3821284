/*
 * The details page's people (MediaItem tiles of persons): kind 0 the cast, kind 1 the crew, kind 2
 * a series' creators; a row of portraits with name and role, each opening its person page.
 * PosterTile is the tile that the page's rows share (poster or portrait, title, the extra line).
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage
import com.raldevex.seerrctrl.R

class PeopleContent(@JvmField val kind: Byte) : (LazyItemScope, Composer, Int) -> Unit {
    @JvmField var people: List<MediaItem>? = null

    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) = composeWith(composer) {
        val people = people!!
        if (people.isEmpty()) return@composeWith
        val navigator = LocalsHolder.navigationKey.current
        val title = when (kind.toInt()) {
            0 -> stringResource(R.string.cast_count, people.size)
            1 -> stringResource(R.string.crew_count, people.size)
            else -> stringResource(R.string.creator)
        }
        LocalsHolder.header(title, null, null, currentComposer, 0, 6)
        MediaTileRow(people) { LocalsHolder.navigate(navigator, "person/${it.id}") }
    }
}

/** A row of tiles, 20 in from the sides. */
@Composable
internal fun MediaTileRow(items: List<MediaItem>, onClick: (MediaItem) -> Unit) {
    LazyRow(contentPadding = PaddingValues(horizontal = 20.dp), horizontalArrangement = Arrangement.spacedBy(10.dp)) {
        items(items, key = { "${it.type}/${it.id}" }) { PosterTile(it, Modifier.width(110.dp)) { onClick(it) } }
    }
}

@Composable
internal fun PosterTile(item: MediaItem, modifier: Modifier, onClick: () -> Unit) {
    Column(modifier.clickable(onClick = onClick)) {
        AsyncImage(AppContextHolder.session.buildImageUrl(item.image, "w185"), item.title,
            Modifier.fillMaxWidth().aspectRatio(2f / 3f).clip(RoundedCornerShape(6.dp)), contentScale = ContentScale.Crop)
        Text(item.title, maxLines = 2, overflow = TextOverflow.Ellipsis, style = MaterialTheme.typography.bodySmall)
        (item.extra ?: item.year)?.let { Text(it.toString(), maxLines = 1, style = MaterialTheme.typography.labelSmall) }
    }
}
