/*
 * Minified holder of Arrangement, kept under its name for its callers: d is Arrangement.spacedBy
 * in dp.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.dp

object qi {
    @JvmField
    val a: Arrangement.Horizontal = Arrangement.Start

    @JvmField
    val c: Arrangement.Vertical = Arrangement.Top

    @JvmStatic
    fun d(space: Float): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(space.dp)

    /** Center (a settings tab's icon and title). */
    @JvmField
    val d: Arrangement.Horizontal = Arrangement.Center
}
