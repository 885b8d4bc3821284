/*
 * JsonUtils' readers as the top-level functions (ServerProfileSync) and the extensions
 * (LoadUsersSuspend: toJsonObjectList, optIntOrNull, jsonArray of an API answer) the Kotlin files call.
 */
package unnamed

import org.json.JSONArray
import org.json.JSONObject

fun optJsonObject(json: JSONObject?, name: String): JSONObject? = JsonUtils.optJsonObject(json, name)

fun optJsonArray(json: JSONObject?, name: String): JSONArray? = JsonUtils.optJsonArray(json, name)

fun optIntegerValue(json: JSONObject?, name: String): Int? = JsonUtils.optIntegerValue(json, name)

fun optNonEmptyString(json: JSONObject?, name: String): String? = JsonUtils.optNonEmptyString(json, name)

fun toIntList(array: JSONArray?): List<Int> = JsonUtils.toIntList(array)

fun JSONArray?.toJsonObjectList(): List<JSONObject> = JsonUtils.toJsonObjectList(this)

fun JSONObject?.optIntOrNull(name: String): Int? = JsonUtils.optIntegerValue(this, name)

fun Any?.jsonArray(name: String): JSONArray? = JsonUtils.optJsonArray(this as? JSONObject, name)
