/*
 * Items of the details page's list made from a JSON object. Kind 1: the collection the movie is
 * part of (its backdrop and name), which opens the collection page (NavigationTask kind 2). Kind 2:
 * the title's release line, its status and release or first-air date.
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import org.json.JSONObject

class TitleContent(@JvmField val kind: Byte) : (LazyItemScope, Composer, Int) -> Unit {
    @JvmField var json: JSONObject? = null

    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) = composeWith(composer) {
        val json = json
        if (kind.toInt() == 1) {
            val open = NavigationTask(2)
            open.navigator = LocalsHolder.navigationKey.current
            open.payload = json
            Card(Modifier.fillMaxWidth().padding(horizontal = 20.dp, vertical = 8.dp).clickable { open.invoke() }) {
                Column {
                    LocalsHolder.remoteImage(JsonUtils.optNonEmptyString(json, "backdropPath"), 120f, null, currentComposer, 0)
                    Text(JsonUtils.optNonEmptyString(json, "name") ?: "", Modifier.padding(12.dp), style = MaterialTheme.typography.titleMedium)
                }
            }
        } else {
            val date = JsonUtils.optNonEmptyString(json, "releaseDate") ?: JsonUtils.optNonEmptyString(json, "firstAirDate")
            val line = listOfNotNull(JsonUtils.optNonEmptyString(json, "status"), date?.let { JsonUtils.formatDate(it) }).joinToString(" · ")
            if (line.isNotEmpty()) Text(line, Modifier.padding(horizontal = 20.dp, vertical = 4.dp), style = MaterialTheme.typography.bodySmall)
        }
    }
}
