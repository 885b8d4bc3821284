/*
 * Name AccountSummaryContent gives the filled and outlined buttons; content is a RowScope composable
 * lambda (scope, composer, flags).
 */
package unnamed

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier

object Buttons {
    /**
     * Same mapping as ButtonComposables.actionButton, except that content is taken as a plain
     * three-argument function rather than a ComposableLambda; a null modifier becomes Modifier.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun filledButton(onClick: () -> Any?, modifier: Modifier?, enabled: Boolean, content: Any, composer: Composer, changed: Int, default: Int) =
        composeWith(composer) {
            // The cast is unchecked: on the JVM it only checks that content is a three-argument
            // function, so a mismatched parameter type would fail only when it is called.
            Button({ onClick() }, modifier ?: Modifier, default and 4 != 0 || enabled) { (content as (RowScope, Composer, Int) -> Any?).invoke(this, currentComposer, 0) }
        }

    /** The name ProfileScreenLambda calls the filled button by. */
    @JvmStatic
    fun button(onClick: () -> Any?, modifier: Modifier?, enabled: Boolean, content: Any, composer: Composer, changed: Int, default: Int) =
        filledButton(onClick, modifier, enabled, content, composer, changed, default)

    /**
     * Bit 4 of default means enabled was left at its default, which is true: default 4 gives an
     * enabled button whatever enabled holds. changed is not read.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun outlinedButton(onClick: () -> Any?, modifier: Modifier?, enabled: Boolean, content: Any, composer: Composer, changed: Int, default: Int) =
        composeWith(composer) {
            OutlinedButton({ onClick() }, modifier ?: Modifier, default and 4 != 0 || enabled) { (content as (RowScope, Composer, Int) -> Any?).invoke(this, currentComposer, 0) }
        }
}
