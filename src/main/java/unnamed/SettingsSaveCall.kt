/*
 * ActionRunner id 4's request: saves a Radarr/Sonarr entry's form (kind 1) under the service
 * name, as a new entry when the id is null. The form's body comes with its screen, so it fails
 * until then.
 */
package unnamed

import kotlin.coroutines.Continuation

class SettingsSaveCall(
    private val id: Int?,
    private val service: String,
    private val form: SettingsRequest,
    continuation: Continuation<*>?,
    private val kind: Byte
) : suspend () -> Unit {
    override suspend fun invoke() {
        throw UnsupportedOperationException("SettingsSaveCall $kind")
    }
}
