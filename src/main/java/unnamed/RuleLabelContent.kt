/*
 * The supporting line of an image cache row (ScreenLambda kind 1; kind 5 here), from
 * RuleLabelContent.java's case 5: the cache's imageCount and its size formatted as a file size;
 * kinds 1 and 2 a media server library's name and type (SettingsScreenContent's library rows).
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
        // Kinds 1 and 2 (RuleLabelContent.java's): a media server library's name, and its type capitalized.
        if (kind.toInt() == 1) Text(JsonUtils.optNonEmptyString(json, "name") ?: "")
        else if (kind.toInt() == 2) Text((JsonUtils.optNonEmptyString(json, "type") ?: "").replaceFirstChar { it.uppercase() })
        else Text(stringResource(R.string.images, JsonUtils.optIntOrDefault(json, "imageCount", 0), JsonUtils.formatFileSize(JsonUtils.optLongValue(json, "size"))))
    }
}
