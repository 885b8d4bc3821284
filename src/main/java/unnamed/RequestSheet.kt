/*
 * RequestSheetContent's holder of the JSON reads (JsonUtils under the names it calls) and of the
 * relative time of a date (DateUtils).
 */
package unnamed

import android.text.format.DateUtils
import org.json.JSONArray
import org.json.JSONObject

object RequestSheet {
    @JvmStatic fun optNonEmptyString(json: JSONObject?, key: String) = JsonUtils.optNonEmptyString(json, key)
    @JvmStatic fun intOrDefault(json: JSONObject?, key: String, default: Int) = JsonUtils.optIntOrDefault(json, key, default)
    @JvmStatic fun optJsonArray(json: JSONObject?, key: String) = JsonUtils.optJsonArray(json, key)
    @JvmStatic fun toJsonObjectList(array: JSONArray?) = JsonUtils.toJsonObjectList(array)
    @JvmStatic fun getBooleanOrDefault(json: JSONObject?, key: String, default: Boolean) = JsonUtils.optBooleanOrDefault(json, key, default)

    /** "3 days ago" for an ISO date; null when there is none or it doesn't parse. */
    @JvmStatic
    fun formatRelativeTime(date: String?): String? {
        val time = runCatching { java.time.Instant.parse(date ?: return null).toEpochMilli() }.getOrNull() ?: return null
        return DateUtils.getRelativeTimeSpanString(time).toString()
    }
}
