/*
 * Arrangement.spacedBy in dp for the compiled composables (the library's takes Dp, which Java can't pass).
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.dp

object ContentScaleHolder {
    @JvmStatic
    fun spacedBy(space: Float): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(space.dp)

    /** RequestSheetContent's names: dpSize is spacedBy, defaultScale the row's start arrangement. */
    @JvmStatic
    fun dpSize(space: Float) = spacedBy(space)

    @JvmField val defaultScale: Arrangement.Horizontal = Arrangement.Start

    /** SettingsInvoker's column arrangement (Arrangement.Top). */
    @JvmField val c: Arrangement.Vertical = Arrangement.Top
    /** Arrangement.Top and Start as NotificationSettingsContent reads them. */
    @JvmField val top: Arrangement.Vertical = Arrangement.Top
    @JvmField val start: Arrangement.Horizontal = Arrangement.Start
    /** SettingsScreenContent's: its outer column's top arrangement, a centred row, a column's top arrangement. */
    @JvmField val FIT: Arrangement.Vertical = Arrangement.Top
    @JvmField val CENTER: Arrangement.HorizontalOrVertical = Arrangement.Center
    @JvmStatic fun defaultScale(): Arrangement.Vertical = Arrangement.Top
}
