/*
 * The app's color scheme, as AppColors.darkColors() builds it and ThemeDefaults.colors provides it:
 * whether it is dark, then the colors as packed Color values, in the order darkColors passes them.
 * The names follow the screens that read them (accentColor, secondaryColor, ...); the rest are guesses.
 */
package unnamed

class ThemeHolder2(
    @JvmField val isDark: Boolean,
    @JvmField val primary: Long,
    @JvmField val onPrimary: Long,
    @JvmField val accentColor: Long,
    @JvmField val background: Long,
    @JvmField val surface: Long,
    @JvmField val surfaceVariant: Long,
    @JvmField val surfaceDim: Long,
    @JvmField val surfaceBright: Long,
    @JvmField val cardBackground: Long,
    @JvmField val textColor: Long,
    @JvmField val secondaryColor: Long,
    @JvmField val mutedText: Long,
    @JvmField val error: Long,
    @JvmField val onError: Long,
    @JvmField val outlineVariant: Long,
    @JvmField val divider: Long,
    @JvmField val outline: Long,
    @JvmField val scrim: Long,
) {
    /** RequestSheetContent's issue card: the poster's background, the type chip, the open and resolved chips. */
    @JvmField val imageBackground = surfaceVariant
    @JvmField val onSurfaceVariant = mutedText
    @JvmField val chipColor = secondaryColor
    @JvmField val openColor = accentColor
    @JvmField val resolvedColor = mutedText
    /** SettingsScreens' scaffolds: their content color (the text color), as ServerStatusPanel's onBackground. */
    @JvmField val spacing = textColor
}
