/*
 * Constraints and density helpers of SettingsContentLambda kind 7: whether the packed constraints
 * bound the width, their largest width in px, and px to dp.
 */
package unnamed

import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density

object DensityUtils {
    @JvmStatic
    fun isBounded(constraints: Long) = Constraints(constraints).hasBoundedWidth

    @JvmStatic
    fun unpackValue(constraints: Long) = Constraints(constraints).maxWidth

    @JvmStatic
    fun toDp(density: Density, px: Int) = with(density) { px.toDp().value }
}
