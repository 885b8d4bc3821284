/*
 * NotificationAction's follow-up after a settings form was saved (kind 0 the media server's, 1 a
 * notification agent's): the form counts as unedited again.
 */
package unnamed

import kotlin.coroutines.Continuation

class SaveSuccessHandler(private val form: SettingsForm, @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?, @Suppress("UNUSED_PARAMETER") kind: Byte) : suspend () -> Unit {
    override suspend fun invoke() = form.markSaved()
}
