/*
 * The settings forms' editable copy of a JSON (SettingsRequest) under the name the user settings
 * tabs (SettingsInvoker, NotificationSettingsContent) build it by.
 */
package unnamed

import org.json.JSONObject

class SettingsForm(source: JSONObject) : SettingsRequest(source) {
    /** Reading it makes a composable depend on the form's changes (state). */
    @JvmField val version = Version()

    /** The edited JSON that a save sends (ApiRequestCoroutine). */
    val body: JSONObject get() = json

    inner class Version { fun read() = state.intValue }
}
