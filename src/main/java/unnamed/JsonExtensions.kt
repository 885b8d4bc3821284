/*
 * JsonUtils' readers as the extension functions that the Kotlin files call them by.
 */
package unnamed

import org.json.JSONObject

/**
 * The receiver may be null; it goes as the first argument to the JsonUtils reader of the same
 * name, which settles what null or a missing name gives.
 */
fun JSONObject?.optNonEmptyString(name: String): String? = JsonUtils.optNonEmptyString(this, name)

fun JSONObject?.optIntegerValue(name: String): Int? = JsonUtils.optIntegerValue(this, name)

/**
 * Returns a non-null Long, unlike the nullable Int reader above.
 */
fun JSONObject?.optLongValue(name: String): Long = JsonUtils.optLongValue(this, name)

fun JSONObject?.optIntOrDefault(name: String, defaultValue: Int): Int = JsonUtils.optIntOrDefault(this, name, defaultValue)

fun JSONObject?.optBooleanOrDefault(name: String, defaultValue: Boolean): Boolean =
    JsonUtils.optBooleanOrDefault(this, name, defaultValue)

fun JSONObject?.optJsonObject(name: String): JSONObject? = JsonUtils.optJsonObject(this, name)
