/*
 * Material IconButton showing one icon, for the compiled composables. menuItem is the details
 * page's action tile (SettingsComponentsKt.listItem, out of the build): the icon in contentColor
 * (packed; with default bit 5 the theme's), label as its description.
 */
package unnamed

import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LocalContentColor
import androidx.compose.ui.graphics.Color
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector

object IconButtons {
    @JvmStatic
    fun iconButton(onClick: () -> Unit, modifier: Modifier?, unused: Boolean, colors: Any?, description: String?, icon: ImageVector,
                   composer: Composer, changed: Int, default: Int) =
        composeWith(composer) { IconButton(onClick, modifier ?: Modifier) { Icon(icon, description) } }

    @JvmStatic
    fun menuItem(icon: ImageVector, label: String, onClick: () -> Unit, modifier: Modifier?, background: Long, contentColor: Long,
                 enabled: Boolean, composer: Composer, changed: Int, default: Int) = composeWith(composer) {
        val tint = if (default and 32 != 0) LocalContentColor.current else Color(contentColor.toULong())
        IconButton(onClick, modifier ?: Modifier) { Icon(icon, label, tint = tint) }
    }
}
