/*
 * Slots of SettingsScreens' pages: kind 1 a Radarr/Sonarr entry's title bar: Back (arg2, the
 * navigator), its name (arg0) and, for a saved entry (arg1, the id, not null), Delete, which opens
 * the confirm dialog (arg3, its flag). Kind 2 the discover add dialog's fields.
 */
package unnamed

import androidx.compose.foundation.layout.Row
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavHostController
import com.raldevex.seerrctrl.R

class FieldLambda(private val kind: Byte) : (Composer, Int) -> Unit {
    @JvmField var arg0: Any? = null
    @JvmField var arg1: Any? = null
    @JvmField var arg2: Any? = null
    @JvmField var arg3: Any? = null

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) = when (kind.toInt()) {
        1 -> composeWith(composer) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                TextButton({ LocalsHolder.goBack(arg2 as NavHostController) }) { Text(stringResource(R.string.back)) }
                Text(arg0 as String, Modifier.weight(1f), style = MaterialTheme.typography.titleLarge)
                if (arg1 != null) TextButton({ (arg3 as MutableState<Any?>).value = true }) { Text(stringResource(R.string.delete)) }
            }
        }
        else -> composeWith(composer) { }
    }
}
