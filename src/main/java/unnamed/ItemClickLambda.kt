/*
 * Clicks of ItemCardRenderer's JSON rows, each opening the discover list of the clicked item
 * under its name: kind 0 a genre tile of a browse row (state is the MediaRow: series or movies of
 * the genre by its tv flag), kind 1 a search result (state is a State of ThemeStateHolder, whose
 * list path and query key take the id).
 */
package unnamed

import androidx.compose.runtime.State
import androidx.navigation.NavHostController
import org.json.JSONObject

class ItemClickLambda(private val kind: Byte) : () -> Unit {
    @JvmField var navState: NavHostController? = null
    @JvmField var label: String? = null
    @JvmField var state: Any? = null
    @JvmField var item: JSONObject? = null

    override fun invoke() {
        val id = JsonUtils.optIntOrDefault(item, "id", 0)
        if (kind.toInt() == 0) {
            val path = if ((state as MediaRow).tv) "/discover/tv" else "/discover/movies"
            LocalsHolder.openList(navState!!, label!!, path, mapOf("genre" to id))
        } else {
            val kind = (state as State<*>).value as ThemeStateHolder
            LocalsHolder.openList(navState!!, label!!, kind.listPath, mapOf(kind.queryKey to id))
        }
    }
}
