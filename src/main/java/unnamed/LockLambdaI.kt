/*
 * The magnifier's effect in ScreenLambda kind 8 (kind 26 here), as in compose-foundation: follows the
 * target offset, snapping when the line (y) changes and animating otherwise.
 */
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.animation.core.SpringSpec
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.isSpecified
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class LockLambdaI(
    private val target: State<Offset>, private val animatable: Animatable<Offset, AnimationVector2D>, unused: Any?, @JvmField val kind: Byte
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        snapshotFlow { target.value }.collect { value ->
            if (animatable.value.isSpecified && value.isSpecified && animatable.value.y != value.y) {
                animatable.snapTo(value)
            } else {
                scope.launch { animatable.animateTo(value, SpringSpec(visibilityThreshold = ParamHolder.defaultValue as Offset)) }
            }
        }
    }
}
