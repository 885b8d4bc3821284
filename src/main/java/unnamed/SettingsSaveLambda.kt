/*
 * The form of SettingsScreens' override rule dialog (kind 2): the rule's conditions (Radarr or Sonarr
 * server id, users, genres, language, keywords) and what they set (quality profile, root folder,
 * tags) through JsonFieldRenderer; a new rule's form gets these keys empty.
 */
package unnamed

import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.raldevex.seerrctrl.R
import org.json.JSONObject

class SettingsSaveLambda(private val kind: Byte) : (Composer, Int) -> Unit {
    @JvmField var form: SettingsForm? = null

    override fun invoke(composer: Composer, changed: Int) = when (kind.toInt()) {
        2 -> composeWith(composer) {
            val form = form!!
            val labels = linkedMapOf("radarrServiceId" to R.string.radarr, "sonarrServiceId" to R.string.sonarr, "users" to R.string.users,
                "genre" to R.string.genres, "language" to R.string.rule_language, "keywords" to R.string.keywords,
                "profileId" to R.string.quality_profile, "rootFolder" to R.string.root_folder, "tags" to R.string.tags)
            remember(form) { for (key in labels.keys) if (!form.json.has(key)) form.json.put(key, JSONObject.NULL) }
            val config = SettingsFormConfig(labels.mapValues { AppContextHolder.getString(it.value) }, null, setOf("id", "createdAt", "updatedAt"), null,
                mapOf("radarrServiceId" to "int", "sonarrServiceId" to "int", "profileId" to "int"), null, null, labels.keys.toList(), 0)
            JsonFieldRenderer.render(form, config, Modifier.verticalScroll(rememberScrollState()), currentComposer, 0, 0)
        }
        else -> composeWith(composer) { }
    }
}
