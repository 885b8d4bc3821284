/*
 * Minified holder kept under its name for ListItemContent: describe gives the line that tells a
 * user apart in the users list, the email (null without one). For the user settings tabs:
 * saveSettings / saveButton, a form's Save button (enabled while allowed, valid and edited).
 */
package unnamed

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.raldevex.seerrctrl.R
import org.json.JSONObject

object ImportStrings {
    @JvmStatic
    fun describe(user: JSONObject): String? = JsonUtils.optNonEmptyString(user, "email")

    /** default bit 2: valid (true). */
    @JvmStatic
    fun saveSettings(form: SettingsRequest, enabled: Boolean, valid: Boolean, onClick: () -> Unit, composer: Composer, changed: Int, default: Int) =
        saveButton(form, enabled, valid || default and 4 != 0, onClick, composer, changed, 0)

    @JvmStatic
    fun saveButton(form: SettingsRequest, enabled: Boolean, valid: Boolean, onClick: () -> Unit, composer: Composer, changed: Int, default: Int) =
        composeWith(composer) {
            form.state.intValue
            Button(onClick, Modifier.fillMaxWidth().padding(16.dp), enabled = enabled && valid && form.isDirty()) { Text(stringResource(R.string.save)) }
        }
    /** A Discord user ID: digits only. */
    @JvmField val idRegex = Regex("\\d+")

    /** PermissionViews.notificationTypes as (bit, label) pairs. */
    @JvmStatic fun eventTypes(): List<KeyValuePair<*, *>> = PermissionViews.notificationTypes().map { val p = it as Pair<*, *>; KeyValuePair(p.first, p.second) }
}
