/*
 * Material Button and OutlinedButton for the compiled composables: onClick, modifier, enabled and
 * the RowScope content (default bit 1 = modifier, 2 = enabled).
 */
package unnamed

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

@Suppress("UNCHECKED_CAST")
object ButtonHelper {
    @JvmStatic
    fun filledButton(onClick: () -> Unit, modifier: Modifier?, enabled: Boolean, content: Any, composer: Composer, changed: Int, default: Int) =
        composeWith(composer) { Button(onClick, modifier ?: Modifier, enabled || default and 4 != 0, content = content as @Composable RowScope.() -> Unit) }

    @JvmStatic
    fun outlinedButton(onClick: () -> Unit, modifier: Modifier?, enabled: Boolean, content: Any, composer: Composer, changed: Int, default: Int) =
        composeWith(composer) { OutlinedButton(onClick, modifier ?: Modifier, enabled || default and 4 != 0, content = content as @Composable RowScope.() -> Unit) }
}
