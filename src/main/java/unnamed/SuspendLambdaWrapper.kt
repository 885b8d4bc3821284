/*
 * A request that a confirm or a message runs, chosen by kind. Kind 2: the manage panel's clear data
 * of media value: DELETE /media/{id} (its requests, status and issues). Kind 0 (a saved selection,
 * DeferredAction kind 0) comes with its own job.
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
            2 -> AppContextHolder.api.delete("/media/$value")
            else -> throw IllegalStateException("SuspendLambdaWrapper kind $kind is not in the build")
        }
    }
}
