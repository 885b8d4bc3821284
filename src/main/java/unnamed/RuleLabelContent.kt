/*
 * Stand-in for RuleLabelContent.java (left out) until it comes in, its cases by kind: 1 and 2 a media
 * server library's name and type (SettingsScreenContent's library rows); 5 an image cache's line
 * (imageCount, size); 6 and 7 a discover slider's title and line (Built-in or its type, with its
 * data); 8 "Edit rule <id>".
 */
package unnamed

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import com.raldevex.seerrctrl.R
import org.json.JSONObject

class RuleLabelContent(@JvmField val kind: Byte) : (Composer, Int) -> Unit {
    @JvmField var json: JSONObject? = null

    override fun invoke(composer: Composer, changed: Int) = composeWith(composer) {
        when (kind.toInt()) {
            1 -> Text(JsonUtils.optNonEmptyString(json, "name") ?: "")
            2 -> Text((JsonUtils.optNonEmptyString(json, "type") ?: "").replaceFirstChar { it.uppercase() })
            6 -> Text(JsonUtils.optNonEmptyString(json, "title") ?: SettingsScreens.discoverSliderTypes()[JsonUtils.optIntOrDefault(json, "type", 0)] as String?
                ?: stringResource(R.string.slider))
            7 -> {
                val label = if (JsonUtils.optBooleanOrDefault(json, "isBuiltIn", false)) AppContextHolder.getString(R.string.built_in)
                else SettingsScreens.discoverSliderTypes()[JsonUtils.optIntOrDefault(json, "type", 0)] as String? ?: AppContextHolder.getString(R.string.custom)
                val data = JsonUtils.optNonEmptyString(json, "data")
                Text(if (data == null) label else AppContextHolder.getString(R.string.with_note, label, data))
            }
            8 -> Text(stringResource(R.string.edit_rule, JsonUtils.optIntOrDefault(json, "id", 0)))
            else -> Text(stringResource(R.string.images, JsonUtils.optIntOrDefault(json, "imageCount", 0), JsonUtils.formatFileSize(JsonUtils.optLongValue(json, "size"))))
        }
    }
}
