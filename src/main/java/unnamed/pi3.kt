/*
 * Minified holder of the border modifier: p is a border of the given width in dp, packed color and
 * shape (ConstraintMerger.border).
 */
package unnamed

import androidx.compose.ui.unit.Dp
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.SpringSpec
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape

object pi3 {
    @JvmStatic
    fun p(modifier: Modifier, width: Float, color: Long, shape: Shape): Modifier = ConstraintMerger.border(modifier, width, color, shape)

    private val checkCircle by lazy {
        ActionIcons.icon(
            "Outlined.CheckCircle",
            "M16.59,7.58L10,14.17l-3.59,-3.58L5,12l5,5 8,-8zM12,2C6.48,2 2,6.48 2,12s4.48,10 10,10 10,-4.48 10,-10S17.52,2 12,2zM12,20c-4.42,0 -8,-3.58 -8,-8s3.58,-8 8,-8 8,3.58 8,8 -3.58,8 -8,8z"
        )
    }

    /** The manage panel's mark icon (Outlined.CheckCircle). */
    @JvmStatic
    fun x(): w01 = w01(checkCircle)

    /** R spring(dampingRatio, stiffness); mask bit 2 set = visibilityThreshold takes its default. */
    @JvmStatic
    fun R(dampingRatio: Float, stiffness: Float, visibilityThreshold: Any?, mask: Int): SpringSpec<Dp> = spring(dampingRatio, stiffness)
}
