/*
 * Icons built once on first use and kept: the details page's manage icon (Outlined.Build).
 */
package unnamed

import androidx.compose.ui.graphics.vector.ImageVector

object ComposeTags {
    @JvmField var manageIcon: ImageVector? = null

    /** DiscoverParams' query map write (the key takes the value, null too). */
    @JvmStatic
    fun put(map: MutableMap<Any?, Any?>, key: Any?, value: Any?) { map[key] = value }
}
