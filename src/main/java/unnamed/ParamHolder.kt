/*
 * The magnifier animation's converter and threshold (ScreenLambda kind 8, a copy of compose-foundation's
 * rememberAnimatedMagnifierPosition): an Offset converter that maps unspecified offsets to NaN, and
 * a threshold of 0.01 in x and y (boxed Offset).
 */
package unnamed

import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.TwoWayConverter
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.isSpecified

object ParamHolder {
    @JvmField
    val defaultFactory = TwoWayConverter<Offset, AnimationVector2D>(
        convertToVector = { if (it.isSpecified) AnimationVector2D(it.x, it.y) else AnimationVector2D(Float.NaN, Float.NaN) },
        convertFromVector = { Offset(it.v1, it.v2) }
    )

    @JvmField
    val defaultValue: Any = Offset(Spring.DefaultDisplacementThreshold, Spring.DefaultDisplacementThreshold)
}
