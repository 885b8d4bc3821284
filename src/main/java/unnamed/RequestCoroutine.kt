/*
 * Runs one of fifteen suspend bodies chosen by kind, casting the payload, owner, argument and
 * extra slots and the invoke receiver to the types that body needs. Bodies drive an animation,
 * load parts in parallel, capture a scroll image, forward gestures and pointer input, control a
 * shared flow, load settings and quota through api, refine a text selection, and run scoped work.
 * Every body returns Unit except kind 0, which passes its scope's result back, and kind 2, which
 * returns a sorted list. Only kinds 2 (parts loaded in parallel), 9 and 10 (webhook settings, quota)
 * are here; the others, copies of library internals, stand in RequestCoroutineLibrary.kt, which is
 * not compiled.
 */
package unnamed

import androidx.compose.runtime.MutableState as MutableValue
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import org.json.JSONObject
import unnamed.AppContextHolder.api
import unnamed.ServerSettingsRepository as Session
import unnamed.SortComparator as ListOrdering

/** Suspend block whose body is selected by [kind]; the receiver is the value the block is invoked with. */
class RequestCoroutine(
    var payload: Any?,
    var owner: Any?,
    val argument: Any?,
    val extra: Any?,
    val kind: Byte,
) : suspend (Any?) -> Any? {

    /**
     * payload starts null but is a var, so it must be assigned before kinds 3, 11 or the else body
     * run, because their non-null casts of payload would throw.
     */
    constructor(owner: Any?, argument: Any?, extra: Any?, kind: Byte) :
        this(null, owner, argument, extra, kind)

    /**
     * owner is also left null here, so kinds that cast owner to a non-null type, such as 1, 2 and
     * 6, need it assigned first.
     */
    constructor(argument: Any?, extra: Any?, kind: Byte) :
        this(null, null, argument, extra, kind)

    override suspend fun invoke(receiver: Any?): Any? {
        return when (kind.toInt()) {
            2 -> {
                val scope = receiver as CoroutineScope
                val source = argument as PartSource
                val label = extra as String
                // Each owner entry must be a Pair of a String name and a Number count; one
                // PartTask is started per entry in the receiver scope, so the parts load
                // concurrently.
                val pending = (owner as List<*>).map { entry ->
                    val pair = entry as Pair<*, *>
                    val name = pair.first as String
                    val count = (pair.second as Number).toInt()
                    scope.async(block = PartTask(source, name, count, label))
                }
                // awaitAll suspends until every task finishes and throws if any of them fails, so
                // a partial merge is never built.
                val results = pending.awaitAll()
                val merged = ArrayList<Any?>()
                for (part in results) {
                    // Each part result must be Iterable; parts are appended in entry order before
                    // sorting.
                    merged.addAll(part as Iterable<Any?>)
                }
                // sortedWith returns a new sorted list, which is the result; merged itself stays
                // in entry order.
                merged.sortedWith(ListOrdering(8))
            }

            9 -> {
                val webhook = argument as MutableValue<Any?>
                val settings = try {
                    // Any exception from the request is replaced by an empty JSONObject, so the
                    // webhook box always gets an object.
                    api.getObject("/settings/notifications/webhook", emptyMap()) as JSONObject
                } catch (e: Exception) {
                    JSONObject()
                }
                webhook.value = settings
                (extra as MutableValue<Any?>).value = false
                Unit
            }

            10 -> {
                try {
                    val quota = extra as MutableValue<Any?>
                    val client = api
                    val userId = (argument as MutableValue<Any?>).value as Int?
                    val path = "/user/" + (userId ?: (owner as Session).getUserId()) + "/quota"
                    quota.value = client.getObject(path, emptyMap()) as JSONObject
                } catch (e: Exception) {
                    // the previous quota stays when loading fails
                }
                Unit
            }

            // Kinds 0, 1, 3 to 8 and 11 to 14 copied library internals; they stand in RequestCoroutineLibrary.kt.
            else -> throw IllegalStateException("RequestCoroutine kind $kind")
        }
    }
}
