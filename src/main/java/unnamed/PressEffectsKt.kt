/*
 * pressScale: the press effect of the settings widgets, as the browse tiles have it (sx0.P): the
 * modifier shrinks to scale while source is pressed.
 */
package unnamed

import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

object PressEffectsKt {
    @JvmStatic
    fun pressScale(modifier: Modifier, source: InteractionSource, scale: Float, composer: Composer, changed: Int, mask: Int): Modifier =
        sx0.P(modifier, source, scale, composer, changed, mask)
}
