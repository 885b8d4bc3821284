/*
 * A settings section of the compiled composables (ComposeContent variant 3): title, optional
 * subtitle, the content (a ColumnScope ComposableLambda) in the group's card, then the footer text.
 */
package unnamed

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object ToggleHelper {
    @JvmStatic
    fun settingsSection(title: String, subtitle: String?, footer: String?, spacing: Float, content: Any, composer: Composer, changed: Int, default: Int) =
        composeWith(composer) {
            SettingsGroup(title, subtitle) { (content as ComposableLambda).invoke(this, currentComposer, 6) }
            if (footer != null) {
                Text(footer, Modifier.padding(horizontal = 20.dp), style = MaterialTheme.typography.bodySmall)
            }
        }
}
