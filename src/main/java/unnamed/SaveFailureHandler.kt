/*
 * NotificationAction's request with a settings form: kind 0 saves the media server's settings
 * (POST /settings/{plex|jellyfin}), 1 tests a notification agent (POST /settings/notifications/
 * {agent}/test), 2 saves it (POST /settings/notifications/{agent}); the body is the form's JSON.
 */
package unnamed

import kotlin.coroutines.Continuation

class SaveFailureHandler(private val name: String, private val form: SettingsForm, @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?, private val kind: Byte) : suspend () -> Unit {
    override suspend fun invoke() {
        when (kind.toInt()) {
            0 -> appApi.post("/settings/$name", form.json)
            1 -> appApi.post("/settings/notifications/$name/test", form.json)
            else -> appApi.post("/settings/notifications/$name", form.json)
        }
    }
}
