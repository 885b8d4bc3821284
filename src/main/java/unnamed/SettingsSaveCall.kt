/*
 * ActionRunner id 4's request: saves a Radarr/Sonarr entry's form (kind 1) under the service
 * name (sendSettingsRequest): POST /settings/{service} for a new entry (id null), else PUT
 * /settings/{service}/{id}.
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
        sendSettingsRequest(id, service, form as SettingsForm)
    }
}
