/*
 * Name AccountSummaryContent gives the text button (onClick, modifier, enabled, shape, colors,
 * elevation, then the RowScope content; default bits as compiled).
 */
package unnamed

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier

object TextButtons {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun textButton(onClick: () -> Any?, modifier: Modifier?, enabled: Boolean, shape: Any?, colors: Any?, elevation: Any?, content: Any,
                   composer: Composer, changed: Int, default: Int) = composeWith(composer) {
        TextButton({ onClick() }, modifier ?: Modifier, default and 4 != 0 || enabled) { (content as (RowScope, Composer, Int) -> Any?).invoke(this, currentComposer, 0) }
    }
}
