/*
 * The coroutine DeferredAction kind 15 launches with an id and a context (kind 3). What it does is
 * not known from its callers; it comes with its job, and until then it fails.
 */
package unnamed

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class ContextActionLambda(
    @Suppress("unused") private val id: String?,
    @Suppress("unused") private val context: Context?,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
    private val kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        throw IllegalStateException("ContextActionLambda kind $kind is not in the build")
    }
}
