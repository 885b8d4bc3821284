/*
 * SettingsScreenContent's buttons (a text button, a filled one, content a RowScope lambda such as
 * SeerrUi.SERVER_TEST) and the card its scan section sits in (content a ColumnScope lambda).
 */
package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Adapters that map the compiled-call argument list (composer, changed and default masks) onto
 * Material3 calls; a null modifier falls back to the bare Modifier.
 */
object ButtonComposables {
    /**
     * Bit 4 of default marks enabled as left at its default, so it counts as true: default 4 with
     * enabled false gives an enabled button, while default 0 passes enabled through. changed is
     * not read.
     */
    @JvmStatic
    fun textButton(onClick: () -> Any?, modifier: Modifier?, enabled: Boolean, content: Any, composer: Composer, changed: Int, default: Int) =
        composeWith(composer) { TextButton({ onClick() }, modifier ?: Modifier, enabled = default and 4 != 0 || enabled) { (content as ComposableLambda).invoke(this, currentComposer, 0) } }

    @JvmStatic
    fun actionButton(onClick: () -> Any?, modifier: Modifier?, enabled: Boolean, content: Any, composer: Composer, changed: Int, default: Int) =
        composeWith(composer) { Button({ onClick() }, modifier ?: Modifier, enabled = default and 4 != 0 || enabled) { (content as ComposableLambda).invoke(this, currentComposer, 0) } }

    @JvmStatic
    fun pageScaffold(modifier: Modifier?, colors: Any?, content: Any, composer: Composer, changed: Int, default: Int) = composeWith(composer) {
        // colors and changed are not read; content runs inside a Column padded 16dp within the
        // Card, with the ColumnScope as receiver and 0 as its changed flags.
        Card(modifier ?: Modifier) { Column(Modifier.padding(16.dp)) { (content as ComposableLambda).invoke(this, currentComposer, 0) } }
    }
}
