/*
 * The details page's keywords (kind 1): the keywords' names as chips; a chip opens the discover list
 * of its keyword (LocalsHolder.openList: /discover/movies or, isTv, /discover/tv with keywords=id)
 * through callbacks, the navigator.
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
                val name = JsonUtils.optNonEmptyString(keyword as JSONObject, "name") ?: ""
                AssistChip({
                    LocalsHolder.openList(callbacks!!, name, if (isTv) "/discover/tv" else "/discover/movies", mapOf("keywords" to JsonUtils.optIntOrDefault(keyword, "id", 0)))
                }, { Text(name) })
            }
        }
    }
}
