/*
 * A season row of the details page's list (items of seasons): its name, episode count and its
 * status in mediaInfo's seasons, if the server has one. count is the series' id.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.raldevex.seerrctrl.R
import org.json.JSONObject

/**
 * Draws one row of a lazy season list. The item at index in seasons is a season object, and it is
 * matched by seasonNumber against the seasons array of mediaInfo. The row shows the season's name,
 * its episode count and, when the matched entry's status gives a label, a badge in the accent
 * color. seasons and mediaInfo are read on every composition, so they must be set before the list
 * composes the row.
 */
class SeasonsContent : (LazyItemScope, Int, Composer, Int) -> Unit {
    @JvmField var seasons: List<*>? = null
    @JvmField var count: Int = 0
    @JvmField var mediaInfo: JSONObject? = null

    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) = composeWith(composer) {
        val season = seasons!![index] as JSONObject
        // A season without seasonNumber is treated as number 0.
        val number = JsonUtils.optIntOrDefault(season, "seasonNumber", 0)
        // Known entries without seasonNumber default to -1, so they never match, not even a season
        // whose number defaulted to 0; known is null when no entry matches or mediaInfo has no
        // seasons.
        val known = JsonUtils.toJsonObjectList(JsonUtils.optJsonArray(mediaInfo, "seasons"))
            .firstOrNull { JsonUtils.optIntOrDefault(it, "seasonNumber", -1) == number }
        val episodes = JsonUtils.optIntOrDefault(season, "episodeCount", 0)
        Row(Modifier.fillMaxWidth().padding(horizontal = 20.dp, vertical = 6.dp), Arrangement.spacedBy(8.dp), Alignment.CenterVertically) {
            Column(Modifier.weight(1f)) {
                // When the season has no usable name, the numbered season string is used instead,
                // for example the string for season 3.
                Text(JsonUtils.optNonEmptyString(season, "name") ?: stringResource(R.string.season_2, number))
                // episodes goes in twice: once to pick the plural form and once as the format
                // argument, so 1 gives the singular form and 12 the plural.
                Text(pluralStringResource(R.plurals.episodes_count, episodes, episodes), style = MaterialTheme.typography.bodySmall)
            }
            // The badge appears only when statusText returns a string resource for the status;
            // otherwise the row ends after its text column.
            statusText(MediaStatus.fromCode(JsonUtils.optIntegerValue(known, "status")))?.let {
                LocalsHolder.badge(stringResource(it), AppColors.colors(currentComposer).accentColor, null, currentComposer, 0, 4)
            }
        }
    }
}
