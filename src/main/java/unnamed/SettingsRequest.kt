/*
 * A settings screen's form (a service's, an override rule's, the general settings' or a
 * notification agent's), which ActionRunner passes to its requests: an editable copy of the
 * settings JSON. getValue and report read and write a value by key ("movie.quotaLimit" is key
 * quotaLimit of object movie); state counts the edits (read it to follow them); isDirty: edited.
 */
package unnamed

import androidx.compose.runtime.mutableIntStateOf
import org.json.JSONObject

open class SettingsRequest(source: JSONObject = JSONObject()) {
    @JvmField val json = JSONObject(source.toString())
    private val initial = json.toString()
    private val loaded = JSONObject(initial)
    @JvmField val state = mutableIntStateOf(0)

    fun getValue(key: String): Any? = parent(key)?.opt(key.substringAfterLast('.'))?.takeIf { it != JSONObject.NULL }

    fun report(value: Any?, key: String) {
        parent(key)?.put(key.substringAfterLast('.'), value ?: JSONObject.NULL)
        state.intValue++
    }

    /** report under the name SettingsUpdateAction (a notification type's checkbox) calls it by. */
    fun updateFlags(value: Long, key: String) = report(value, key)
    /** report under the name TypesToggle calls it by. */
    fun setFlag(value: Any?, key: String) = report(value, key)

    fun isDirty() = state.intValue > 0 && json.toString() != initial

    /** Whether the form was loaded with a number at key (its field stays a number field when emptied). */
    fun isNumber(key: String) = parent(key, loaded)?.opt(key.substringAfterLast('.')) is Number

    private fun parent(key: String, root: JSONObject = json) =
        key.split('.').dropLast(1).fold(root as JSONObject?) { obj, name -> obj?.optJSONObject(name) }
}
