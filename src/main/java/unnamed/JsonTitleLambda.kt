/*
 * Titles of SettingsScreens' edit dialogs, from the item edited (json): kind 0 the job whose
 * schedule is edited (its name); kind 8 an override rule's (RuleLabelContent kind 8: "Edit rule <id>").
 */
package unnamed

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import org.json.JSONObject

class JsonTitleLambda(private val kind: Byte) : (Composer, Int) -> Unit {
    @JvmField var json: JSONObject? = null

    override fun invoke(composer: Composer, changed: Int) = when (kind.toInt()) {
        0 -> composeWith(composer) { Text(JsonUtils.optNonEmptyString(json, "name") ?: JsonUtils.optNonEmptyString(json, "id") ?: "") }
        8 -> RuleLabelContent(8).also { it.json = json }.invoke(composer, changed)
        else -> composeWith(composer) { }
    }
}
