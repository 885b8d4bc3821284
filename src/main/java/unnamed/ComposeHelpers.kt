/*
 * The notification settings' info row: a line of muted text.
 */
package unnamed

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object ComposeHelpers {
    /** The names ProfileScreenLambda calls: a node's materialized modifier, and a remembered vertical scroll. */
    @JvmStatic
    fun materialize(composer: Composer, modifier: Modifier) = ModifierMaterializer.materialize(composer, modifier)

    @JvmStatic
    fun rememberScrollState(composer: Composer): ScrollState = unnamed.rememberScrollState(composer)

    @JvmStatic
    fun verticalScroll(modifier: Modifier, state: ScrollState, enabled: Boolean) = unnamed.verticalScroll(modifier, state, enabled)

    /** A restart block's flags for the composable it calls again. */
    @JvmStatic
    fun updateChangedFlags(flags: Int) = ChangedFlags.update(flags)

    @JvmStatic
    fun infoRow(text: String?, changed: Int, composer: Composer) = composeWith(composer) {
        if (text != null) {
            Text(text, Modifier.padding(horizontal = 16.dp, vertical = 12.dp), color = MaterialTheme.colorScheme.onSurfaceVariant, style = MaterialTheme.typography.bodySmall)
        }
    }
}
