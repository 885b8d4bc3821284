/*
 * The JSON tree of ScreenLambda kind 5 (its body was not recovered) and the default step-card icon
 * of kind 6 (the agent step's: a switch turned on), and summary: an issue's first comment message.
 * The labels of DiscoverFiltersContent's fields (years, vote count) and buttons (reset, apply).
 */
package unnamed

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import com.raldevex.seerrctrl.R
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

    @JvmField val firstYearLabel: @Composable () -> Unit = { Text(stringResource(R.string.year_from)) }
    @JvmField val secondYearLabel: @Composable () -> Unit = { Text(stringResource(R.string.year_to)) }
    @JvmField val queryLabel: @Composable () -> Unit = { Text(stringResource(R.string.min_votes)) }
    @JvmField val outlinedButtonContent: @Composable RowScope.() -> Unit = { Text(stringResource(R.string.reset)) }
    @JvmField val buttonContent: @Composable RowScope.() -> Unit = { Text(stringResource(R.string.apply)) }
}
