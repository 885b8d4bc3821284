/*
 * Slots of SettingsScreens' pages: kind 1 a Radarr/Sonarr entry's title bar: Back (arg2), its name
 * (arg0) and, for a saved entry (arg1, the id), Delete opening the confirm dialog (arg3, its flag).
 * Kind 2 the add-slider dialog's fields: type (arg1, discoverSliderTypes), title (arg2), data (arg0, hint arg3).
 */
package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavHostController
import com.raldevex.seerrctrl.R

/**
 * Which slot is drawn depends on kind, and the arg fields must be set before it composes, because
 * each kind casts them to its own types and would fail on a wrong type.
 */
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
                // weight(1f) gives the name the row's free space, which pushes Delete to the end.
                Text(arg0 as String, Modifier.weight(1f), style = MaterialTheme.typography.titleLarge)
                // Delete shows only while arg1 is non-null, and clicking it only sets the flag in
                // arg3 to true, so whoever owns that state draws the dialog.
                if (arg1 != null) TextButton({ (arg3 as MutableState<Any?>).value = true }) { Text(stringResource(R.string.delete)) }
            }
        }
        2 -> composeWith(composer) {
            val type = arg1 as MutableState<Any?>
            val title = arg2 as MutableState<Any?>
            val data = arg0 as MutableState<Any?>
            // The map goes from slider type id to its name, while type.value keeps the chosen id
            // as text.
            val types = SettingsScreens.discoverSliderTypes() as Map<Int, String>
            // The menu's open flag is remembered across recompositions and belongs to this slot
            // only.
            val menu = remember { mutableStateOf(false) }
            Column {
                Text(stringResource(R.string.slider_type))
                Box {
                    // The id text is parsed to look up its name, so "1" shows types[1], and an id
                    // missing from the map shows the raw text instead.
                    OutlinedButton({ menu.value = true }) { Text(types[(type.value as String).toInt()] ?: type.value as String) }
                    DropdownMenu(menu.value, { menu.value = false }) {
                        // Picking an entry stores its id back as text (id 3 becomes "3") and
                        // closes the menu.
                        for ((id, name) in types) DropdownMenuItem({ Text(name) }, { type.value = id.toString(); menu.value = false })
                    }
                }
                OutlinedTextField(title.value as String, { title.value = it }, label = { IconContentLambda(22).invoke(currentComposer, 0) }, singleLine = true)
                // The data hint is looked up in arg3 by the type's current text, and with no entry
                // supportingText is null, so no hint line is drawn.
                OutlinedTextField(data.value as String, { data.value = it }, label = { Text(stringResource(R.string.data)) }, singleLine = true,
                    supportingText = (arg3 as Map<*, *>)[type.value]?.let { { Text(it.toString()) } })
            }
        }
        else -> composeWith(composer) { }
    }
}
