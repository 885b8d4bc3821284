/*
 * Keys of the details page's list items: an issue's (kind 15) and a request's (16) id, a season's
 * number (17).
 */
package unnamed

import org.json.JSONObject

class KeyExtractor(@JvmField val kind: Byte) : (Any?) -> Any {
    override fun invoke(item: Any?): Any =
        JsonUtils.optIntOrDefault(item as JSONObject, if (kind.toInt() == 17) "seasonNumber" else "id", 0)
}
