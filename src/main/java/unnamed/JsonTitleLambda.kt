/*
 * Titles of SettingsScreens' edit dialogs, from the item edited (json), drawn by RuleLabelContent's
 * kinds of the same numbers: kind 0 the job whose schedule is edited (its name, else "Schedule");
 * kind 8 the override rule's ("Edit rule <id>").
 */
package unnamed

import androidx.compose.runtime.Composer
import org.json.JSONObject

class JsonTitleLambda(private val kind: Byte) : (Composer, Int) -> Unit {
    @JvmField var json: JSONObject? = null

    override fun invoke(composer: Composer, changed: Int) {
        when (kind.toInt()) {
            0, 8 -> RuleLabelContent(kind).also { it.json = json }.invoke(composer, changed)
            else -> composeWith(composer) { }
        }
    }
}
