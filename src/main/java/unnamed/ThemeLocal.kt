/*
 * The composition local of the app's text styles (ThemeRoot); without a provider they are the
 * default text style. Stand-in until the theme is joined.
 */
package unnamed

import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.text.TextStyle

object ThemeLocal {
    @JvmField
    val typography = staticCompositionLocalOf { ThemeRoot(TextStyle.Default) }

    /** typography under the name ComposeContent reads it by. */
    @JvmField
    val LOCAL_TYPOGRAPHY = typography

    /** typography as RequestSheetContent reads it (composer.consume(ThemeLocal.local)). */
    @OptIn(androidx.compose.runtime.InternalComposeApi::class)
    @JvmField
    val local = LocalKey { it.consume(typography) }
    /** typography as NotificationSettingsContent reads it. */
    @JvmField
    val localTypography = typography
}
