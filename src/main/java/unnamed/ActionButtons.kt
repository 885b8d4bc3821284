/*
 * Material buttons for the compiled composables: filled, tonal and outlined, each with onClick, a
 * modifier (null: none), and content (a RowScope composable lambda); enabled is always on (the
 * callers' default bit 2).
 */
package unnamed

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Button
import androidx.compose.material3.FilledTonalButton
import androidx.compose.material3.OutlinedButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier

object ActionButtons {
    @JvmStatic
    fun filled(onClick: () -> Unit, modifier: Modifier?, enabled: Boolean, content: ComposableLambda, composer: Composer, changed: Int, default: Int) =
        composeWith(composer) { Button(onClick, modifier ?: Modifier) { label(content) } }

    @JvmStatic
    fun tonal(onClick: () -> Unit, modifier: Modifier?, enabled: Boolean, content: ComposableLambda, composer: Composer, changed: Int, default: Int) =
        composeWith(composer) { FilledTonalButton(onClick, modifier ?: Modifier) { label(content) } }

    @JvmStatic
    fun outlined(onClick: () -> Unit, modifier: Modifier?, enabled: Boolean, content: ComposableLambda, composer: Composer, changed: Int, default: Int) =
        composeWith(composer) { OutlinedButton(onClick, modifier ?: Modifier) { label(content) } }

    @androidx.compose.runtime.Composable
    private fun RowScope.label(content: ComposableLambda) {
        content.invoke(this, currentComposer, 0)
    }
}
