/*
 * Material IconButton showing one icon, for the compiled composables.
 */
package unnamed

import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector

/**
 * Only onClick, modifier (null means none), description and icon reach the IconButton; the unused
 * flag, colors, changed and default are never read.
 */
object IconButtons {
    @JvmStatic
    fun iconButton(onClick: () -> Unit, modifier: Modifier?, unused: Boolean, colors: Any?, description: String?, icon: ImageVector,
                   composer: Composer, changed: Int, default: Int) =
        composeWith(composer) { IconButton(onClick, modifier ?: Modifier) { Icon(icon, description) } }
}
