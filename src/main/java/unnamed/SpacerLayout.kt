/*
 * Name RequestCardContent gives the Spacer composable (Spacers.spacer).
 */
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

object SpacerLayout {
    @JvmStatic fun spacer(composer: Composer, modifier: Modifier) = Spacers.spacer(composer, modifier)
}
