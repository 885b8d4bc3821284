/*
 * Minified holder kept under its name for ListItemContent: describe gives the line that tells a
 * user apart in the users list, the email (null without one).
 */
package unnamed

import org.json.JSONObject

object ImportStrings {
    @JvmStatic
    fun describe(user: JSONObject): String? = JsonUtils.optNonEmptyString(user, "email")
}
