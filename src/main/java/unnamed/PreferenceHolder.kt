/*
 * Preference lookups of the theme: the accent color stored in the app's preferences (key
 * "accent_color", an ARGB int) as a packed Color, or the caller's default when none is stored.
 */
package unnamed

import androidx.compose.ui.graphics.Color

object PreferenceHolder {
    @JvmStatic
    fun accentColor(default: Long): Long {
        val prefs = AppContextHolder.prefs?.prefs ?: return default
        return if (prefs.contains("accent_color")) Color(prefs.getInt("accent_color", 0)).value.toLong() else default
    }
}
