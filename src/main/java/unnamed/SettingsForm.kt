/*
 * The settings forms' editable copy of a JSON (SettingsRequest) under the name the user settings
 * tabs (SettingsInvoker, NotificationSettingsContent) build it by.
 */
package unnamed

import org.json.JSONObject

class SettingsForm(source: JSONObject) : SettingsRequest(source)
