/*
 * The titles of SettingsScreens' edit dialogs: the job's (kind 0) and the override rule's (kind 8,
 * RuleLabelContent kind 8: "Edit rule <id>").
 */
package unnamed

import androidx.compose.runtime.Composer
import org.json.JSONObject

class JsonTitleLambda(private val kind: Byte) : (Composer, Int) -> Unit {
    @JvmField var json: JSONObject? = null

    override fun invoke(composer: Composer, changed: Int) = when (kind.toInt()) {
        8 -> RuleLabelContent(8).also { it.json = json }.invoke(composer, changed)
        else -> composeWith(composer) { }
    }
}
