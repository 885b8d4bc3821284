/*
 * Name RequestCardContent and AccountSummaryContent give the composition local of the app's colors
 * (ThemeDefaults.colors, ThemeHolder2).
 */
package unnamed

object ColorLocals {
    @JvmField val LOCAL_COLORS = ThemeDefaults.colors
    @JvmField val localColors = ThemeDefaults.colors
}
