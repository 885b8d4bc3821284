/*
 * The composition local of the text styles RequestCardContent and AccountSummaryContent read
 * (TypographySet); without a provider, the stand-in styles of TypographySet.
 */
package unnamed

import androidx.compose.runtime.staticCompositionLocalOf

object TypographyLocals {
    @JvmField val LOCAL_TYPOGRAPHY = staticCompositionLocalOf { TypographySet() }
    @JvmField val localTypography = LOCAL_TYPOGRAPHY
    @JvmField val local = LOCAL_TYPOGRAPHY
}
