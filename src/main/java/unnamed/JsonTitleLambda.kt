/*
 * Titles of SettingsScreens' edit dialogs, from the item edited (json), as RuleLabelContent.java's
 * kinds of the same numbers: kind 0 the job whose schedule is edited (its name, else "Schedule");
 * kind 8 the override rule's (RuleLabelContent kind 8: "Edit rule <id>").
 */
package unnamed

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import com.raldevex.seerrctrl.R
import org.json.JSONObject

class JsonTitleLambda(private val kind: Byte) : (Composer, Int) -> Unit {
    @JvmField var json: JSONObject? = null

    override fun invoke(composer: Composer, changed: Int) = when (kind.toInt()) {
        0 -> composeWith(composer) { Text(JsonUtils.optNonEmptyString(json, "name") ?: stringResource(R.string.schedule)) }
        8 -> RuleLabelContent(8).also { it.json = json }.invoke(composer, changed)
        else -> composeWith(composer) { }
    }
}
