/*
 * Titles of SettingsScreens' edit dialogs, from the item edited (json): kind 0 the job whose
 * schedule is edited (its name); kind 8 an override rule's.
 */
package unnamed

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import org.json.JSONObject

class JsonTitleLambda(private val kind: Byte) : (Composer, Int) -> Unit {
    @JvmField var json: JSONObject? = null

    override fun invoke(composer: Composer, changed: Int) = when (kind.toInt()) {
        0 -> composeWith(composer) { Text(JsonUtils.optNonEmptyString(json, "name") ?: JsonUtils.optNonEmptyString(json, "id") ?: "") }
        else -> composeWith(composer) { }
    }
}
