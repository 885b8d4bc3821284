/*
 * The headline of a multi-select user row (ItemCardRenderer's default kind): the user's display
 * name, or #id without one.
 */
package unnamed

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import org.json.JSONObject

class HeadlineContent : (Composer, Int) -> Unit {
    @JvmField var item: JSONObject? = null
    @JvmField var id = 0

    override fun invoke(composer: Composer, changed: Int) =
        composeWith(composer) { Text(JsonUtils.optNonEmptyString(item, "displayName") ?: "#$id") }
}
