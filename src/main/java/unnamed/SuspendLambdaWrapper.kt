/*
 * A request that a confirm or a message runs, chosen by kind. Kind 2: the manage panel's clear data
 * of media value: DELETE /media/{id} (its requests, status and issues). Kind 0 (DeferredAction kind
 * 0): the discover sliders (value, their list) saved in their order with their enabled state: POST
 * /settings/discover.
 */
package unnamed

import kotlin.coroutines.Continuation

class SuspendLambdaWrapper(
    private val value: Any?,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
    private val kind: Byte,
) : suspend () -> Unit {
    override suspend fun invoke() {
        when (kind.toInt()) {
            0 -> AppContextHolder.api.post("/settings/discover", org.json.JSONArray(value as List<*>))
            2 -> AppContextHolder.api.delete("/media/$value")
            else -> throw IllegalStateException("SuspendLambdaWrapper kind $kind is not in the build")
        }
    }
}
