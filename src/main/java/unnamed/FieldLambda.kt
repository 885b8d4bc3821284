/*
 * SettingsScreens' service title bar (kind 1) and the fields of the add-slider dialog (kind 2): the
 * slider type (arg1, its id as text) from a menu of discoverSliderTypes, the title (arg2, labelled by
 * IconContentLambda 22) and the data (arg0) with the type's hint from the map (arg3).
 */
package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import com.raldevex.seerrctrl.R

class FieldLambda(private val kind: Byte) : (Composer, Int) -> Unit {
    @JvmField var arg0: Any? = null
    @JvmField var arg1: Any? = null
    @JvmField var arg2: Any? = null
    @JvmField var arg3: Any? = null

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) = when (kind.toInt()) {
        2 -> composeWith(composer) {
            val type = arg1 as MutableState<Any?>
            val title = arg2 as MutableState<Any?>
            val data = arg0 as MutableState<Any?>
            val types = SettingsScreens.discoverSliderTypes() as Map<Int, String>
            val menu = remember { mutableStateOf(false) }
            Column {
                Text(stringResource(R.string.slider_type))
                Box {
                    OutlinedButton({ menu.value = true }) { Text(types[(type.value as String).toInt()] ?: type.value as String) }
                    DropdownMenu(menu.value, { menu.value = false }) {
                        for ((id, name) in types) DropdownMenuItem({ Text(name) }, { type.value = id.toString(); menu.value = false })
                    }
                }
                OutlinedTextField(title.value as String, { title.value = it }, label = { IconContentLambda(22).invoke(currentComposer, 0) }, singleLine = true)
                OutlinedTextField(data.value as String, { data.value = it }, label = { Text(stringResource(R.string.data)) }, singleLine = true,
                    supportingText = (arg3 as Map<*, *>)[type.value]?.let { { Text(it.toString()) } })
            }
        }
        else -> composeWith(composer) { }
    }
}
