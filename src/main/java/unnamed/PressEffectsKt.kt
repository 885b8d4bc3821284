/*
 * pressScale: the press effect of the settings widgets and the browse tiles: the modifier shrinks
 * to scale while source is pressed.
 */
package unnamed

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer

object PressEffectsKt {
    /** Mask bit 1 set = scale takes its default, 0.96. */
    @JvmStatic
    fun pressScale(modifier: Modifier, source: InteractionSource, scale: Float, composer: Composer, changed: Int, mask: Int): Modifier {
        var result = modifier
        composeWith(composer) {
            val pressed = source.collectIsPressedAsState().value
            val target = if (!pressed) 1f else if (mask and 2 != 0) 0.96f else scale
            val animated = animateFloatAsState(target, label = "pressScale")
            result = modifier.graphicsLayer { scaleX = animated.value; scaleY = animated.value }
        }
        return result
    }
}
