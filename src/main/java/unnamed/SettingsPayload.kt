/*
 * What the general tab of the user settings (SettingsInvoker) is drawn from: the user's main
 * settings JSON and the server's region (countries) and language lists (JSON objects).
 */
package unnamed

import org.json.JSONObject

class SettingsPayload(@JvmField val json: JSONObject, @JvmField val countries: List<JSONObject>, @JvmField val languages: List<JSONObject>)
