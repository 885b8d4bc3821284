/*
 * SwitchTask kind 1's follow-up once the server made a new API key: sets the form's toggle, so the
 * general settings load again and show the new key.
 */
package unnamed

import kotlin.coroutines.Continuation

class ApiKeyHandler(private val toggle: ToggleState, continuation: Continuation<*>?, private val kind: Byte) : suspend () -> Unit {
    override suspend fun invoke() = toggle.set(true)
}
