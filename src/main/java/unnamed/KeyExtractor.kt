/*
 * Keys of the details page's list items: an issue's (kind 15) and a request's (16) id, a season's
 * number (17), each behind its kind, as one list holds them all (a request 1 beside a season 1).
 */
package unnamed

import org.json.JSONObject

class KeyExtractor(@JvmField val kind: Byte) : (Any?) -> Any {
    override fun invoke(item: Any?): Any =
        "$kind:" + JsonUtils.optIntOrDefault(item as JSONObject, if (kind.toInt() == 17) "seasonNumber" else "id", 0)
}
