/*
 * Icons built once on first use and kept: the details page's manage icon (Outlined.Build).
 */
package unnamed

import androidx.compose.ui.graphics.vector.ImageVector

object ComposeTags {
    @JvmField var manageIcon: ImageVector? = null
}
