/*
 * The JSON tree of ScreenLambda kind 5 (its body was not recovered) and the default step-card icon
 * of kind 6 (the agent step's: a switch turned on), and summary: an issue's first comment message.
 */
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.vector.ImageVector
import org.json.JSONObject

object Checks {
    @JvmStatic
    fun JsonTree(json: JSONObject, state: Any?, composer: Composer, changed: Int): Unit = TODO("Checks.JsonTree: body not recovered")

    @JvmStatic
    fun summary(issue: JSONObject): String? =
        issue.optJSONArray("comments")?.optJSONObject(0)?.optString("message")?.takeIf { it.isNotEmpty() }

    @JvmStatic
    fun defaultIcon(): ImageVector = ActionIcons.toggleIcon()
}
