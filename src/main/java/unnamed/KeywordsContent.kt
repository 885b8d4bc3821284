/*
 * The details page's keywords (kind 1): the keywords' names as chips. callbacks and isTv are the
 * navigator and the media type; no discover-by-keyword page is built, so a chip opens nothing.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.AssistChip
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import org.json.JSONObject

class KeywordsContent(@JvmField val kind: Byte) : (LazyItemScope, Composer, Int) -> Unit {
    @JvmField var keywords: List<*>? = null
    @JvmField var callbacks: NavHostController? = null
    @JvmField var isTv: Boolean = false

    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) = composeWith(composer) {
        FlowRow(Modifier.padding(horizontal = 20.dp), Arrangement.spacedBy(6.dp)) {
            for (keyword in keywords!!) {
                AssistChip({}, { Text(JsonUtils.optNonEmptyString(keyword as JSONObject, "name") ?: "") })
            }
        }
    }
}
