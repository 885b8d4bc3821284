/*
 * Minified holder kept under its name for ProfileScreenLambda: the profile's second label (Admin
 * for a user holding ADMIN, 2), a stat card (label, value, optional caption), and the settings
 * tabs' sections and permission editor, which the user settings job (J33) fills.
 */
package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.raldevex.seerrctrl.R
import org.json.JSONObject

object ProfileComposables {
    @JvmStatic
    fun secondaryLabel(user: JSONObject?): String? =
        if ((JsonUtils.optLongValue(user, "permissions") ?: 0L) and 2L != 0L) AppContextHolder.getString(R.string.perm_admin) else null

    @JvmStatic
    fun statCard(label: String, value: String, modifier: Modifier, caption: String?, composer: Composer, changed: Int, default: Int) =
        composeWith(composer) {
            Card(modifier) {
                Column(Modifier.padding(12.dp)) {
                    Text(label, style = MaterialTheme.typography.labelMedium)
                    Text(value, style = MaterialTheme.typography.titleLarge)
                    if (caption != null) Text(caption, style = MaterialTheme.typography.bodySmall)
                }
            }
        }

    // The settings tabs' sections: the user settings job (J33) fills them.
    @JvmStatic
    fun generalSection(index: Int, changed: Int, composer: Composer) = Unit

    @JvmStatic
    fun passwordSection(index: Int, changed: Int, composer: Composer, restricted: Boolean) = Unit

    @JvmStatic
    fun notificationsSection(index: Int, changed: Int, composer: Composer) = Unit

    @JvmStatic
    fun permissionsSection(index: Int, changed: Int, composer: Composer, restricted: Boolean) = Unit

    @JvmStatic
    fun permissionsEditor(bits: Long, editable: Boolean, onChange: ValueCallback, composer: Composer, changed: Int, default: Int) = Unit
}
