/*
 * The settings forms' editable copy of a JSON (SettingsRequest) under the name the user settings
 * tabs (SettingsInvoker, NotificationSettingsContent) build it by.
 */
package unnamed

import org.json.JSONObject

class SettingsForm(source: JSONObject) : SettingsRequest(source) {
    /** Reading it makes a composable depend on the form's changes (state). */
    @JvmField val version = Version()

    /** The edit count (state) as SettingsScreenContent reads it. */
    @JvmField val settings = state

    /** Whether the form may be saved: edited since loaded or saved (isDirty). */
    fun isValid() = isDirty()

    /** After a save: the form counts as unedited again. */
    fun markSaved() { state.intValue = 0 }

    /** setWatchlistFlag's call after a save: false, the form counts as unedited again (markSaved). */
    fun setVisible(edited: Boolean) { if (!edited) markSaved() }

    /** The edited JSON that a save sends (ApiRequestCoroutine). */
    val body: JSONObject get() = json

    inner class Version { fun read() = state.intValue }
}
