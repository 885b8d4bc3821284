/*
 * A Spacer of the given modifier for the compiled composables (spacer, or Spacer as some callers name it).
 */
package unnamed

import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

object TextRangeFactory {
    @JvmStatic
    fun spacer(composer: Composer, modifier: Modifier) = composeWith(composer) { Spacer(modifier) }

    /** spacer under the name SettingsInvoker calls it by. */
    @JvmStatic
    fun applyModifier(composer: Composer, modifier: Modifier) = spacer(composer, modifier)

    @JvmStatic
    fun Spacer(composer: Composer, modifier: Modifier) = spacer(composer, modifier)
}
