/*
 * One media row as the JSON cache keeps it per server (parseRowsJson/encodeRowsJson): key, kind and
 * title, whether it lists series (tv), its tiles (MediaItem), the path and parameters of its "more"
 * list, and its genre objects.
 */
package unnamed

import org.json.JSONObject

class MediaRow(
    val key: String,
    val kind: String,
    val title: String,
    val tv: Boolean,
    val tiles: List<Any?>,
    val morePath: String?,
    val moreParams: Map<*, *>,
    val genres: List<JSONObject>,
)
