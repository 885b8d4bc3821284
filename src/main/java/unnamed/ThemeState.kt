/*
 * Whether the app theme is dark, as the settings tabs read it (ThemeLocals.localThemeState).
 */
package unnamed

class ThemeState(@JvmField val darkTheme: Boolean)
