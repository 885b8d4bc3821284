/*
 * The space between two groups of a settings column.
 */
package unnamed

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object SectionSeparator {
    @JvmStatic
    fun show(changed: Int, composer: Composer) = composeWith(composer) { Spacer(Modifier.height(8.dp)) }
}
