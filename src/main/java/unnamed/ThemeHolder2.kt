/*
 * The app's colours as the compiled composables read them from ThemeDefaults.colors (packed
 * colours; 16 = unspecified). Smallest stand-in until the theme's own colour set is joined.
 */
package unnamed

class ThemeHolder2(@JvmField val accentColor: Long, @JvmField val secondaryColor: Long)
