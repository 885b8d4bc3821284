/*
 * Rows of the settings pages. Kind 0: a media server library's switch (SettingsScreenContent case
 * 1's library rows): enabled or not, changed through PUT /settings/{server}/library/{id}
 * (LibraryToggle), then the page reloads (counter). Kind 2: discover sliders body.
 */
package unnamed

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.Switch
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import org.json.JSONObject

class ItemRowLambda(private val kind: Byte) : (PaddingValues, Composer, Int) -> Unit, (Composer, Int) -> Unit {
    @JvmField var arg0: Any? = null
    @JvmField var arg1: Any? = null
    @JvmField var arg2: Any? = null
    @JvmField var arg3: Any? = null
    @JvmField var arg4: Any? = null

    /** Kind 0's: the library, the message host, the server ("plex" or "jellyfin"), the page's counter. */
    @JvmField var item: JSONObject? = null
    @JvmField var connection: Any? = null
    @JvmField var baseUrl: Any? = null
    @JvmField var port: Any? = null

    override fun invoke(padding: PaddingValues, composer: Composer, changed: Int) = composeWith(composer) { }

    override fun invoke(composer: Composer, changed: Int) = when (kind.toInt()) {
        0 -> composeWith(composer) {
            val host = connection as ColorScheme
            val counter = port as MutableIntState
            Switch(JsonUtils.optBooleanOrDefault(item, "enabled", false), { enabled ->
                host.show(null, { counter.intValue++ }, LibraryToggle(baseUrl as String, item!!, enabled))
            }, enabled = !host.isConnected())
        }
        else -> composeWith(composer) { }
    }
}
