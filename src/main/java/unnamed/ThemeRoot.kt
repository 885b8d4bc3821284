/*
 * The app's text styles as the compiled composables read them from ThemeLocal.typography.
 * Smallest stand-in until the theme's own typography is joined.
 */
package unnamed

import androidx.compose.ui.text.TextStyle

class ThemeRoot(@JvmField val smallStyle: TextStyle, @JvmField val bodyStyle: TextStyle = smallStyle) {
    /** RequestSheetContent's title style: the body style (its weight is passed apart). */
    @JvmField val titleStyle: TextStyle = bodyStyle
    /** The body style as SettingsScreenContent reads it. */
    @JvmField val textStyle: TextStyle = bodyStyle
}
