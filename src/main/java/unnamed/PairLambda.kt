/*
 * A request of ActionRunner over two values: kind 1 (id 1) saves an override rule from its form,
 * kind 7 (default id) a user's permissions. Their endpoints are not in the recovered code, so both
 * fail until their screens are brought in.
 */
package unnamed

import kotlin.coroutines.Continuation

class PairLambda(private val first: Any?, private val second: Any?, continuation: Continuation<*>?, private val kind: Byte) : suspend () -> Unit {
    override suspend fun invoke() {
        throw UnsupportedOperationException("PairLambda $kind")
    }
}
