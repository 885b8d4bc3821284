/*
 * The accent colour as the settings tabs read it: prefs the app's preferences (SessionVault's, once
 * signed in), and accentColor(fallback) the accent, which nothing in the app stores, so the fallback.
 */
package unnamed

import android.content.SharedPreferences

object ColorPrefs {
    @JvmField
    val prefs: SharedPreferences? = AppContextHolder.prefs?.prefs

    @JvmStatic
    fun accentColor(fallback: Long): Long = fallback
}
