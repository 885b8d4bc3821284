/*
 * The app's own settings, kept in its preferences.
 */
package unnamed

import android.content.Context
import android.content.SharedPreferences
import androidx.compose.runtime.mutableStateOf

class Settings2(context: Context) {
    @JvmField
    val prefs: SharedPreferences = context.getSharedPreferences("seerrctrl", Context.MODE_PRIVATE)

    /** Whether links to other hosts than the server may be opened. */
    val allowExternalUrls = mutableStateOf(prefs.getBoolean("allow_external_urls", false))
}
