/*
 * SettingsScreenContent's effect on a service's form (kind 0): once the test returned the server's
 * quality profiles, the form's profile names follow the ids chosen (activeProfileName,
 * activeAnimeProfileName).
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import org.json.JSONObject

class ColorStaging(
    private val response: JSONObject?,
    private val form: SettingsForm,
    private val profiles: List<KeyValuePair<String, String>>,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
    @Suppress("UNUSED_PARAMETER") kind: Byte,
) : SuspendFunction2 {
    override suspend fun run(scope: CoroutineScope) {
        if (response == null) return
        for ((idKey, nameKey) in listOf("activeProfileId" to "activeProfileName", "activeAnimeProfileId" to "activeAnimeProfileName")) {
            if (!form.json.has(nameKey)) continue
            val name = profiles.firstOrNull { it.first == form.getValue(idKey)?.toString() }?.second ?: continue
            if (form.getValue(nameKey) != name) form.report(name, nameKey)
        }
    }
}
