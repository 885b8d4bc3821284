/*
 * Runs one of fifteen suspend bodies chosen by kind, casting the payload, owner, argument and
 * extra slots and the invoke receiver to the types that body needs. Bodies drive an animation,
 * load parts in parallel, capture a scroll image, forward gestures and pointer input, control a
 * shared flow, load settings and quota through api, refine a text selection, and run scoped work.
 * Every body returns Unit except kind 0, which passes its scope's result back, and kind 2, which
 * returns a sorted list. Only kinds 9 and 10 (webhook settings, quota) are here; the others, copies
 * of library internals, stand in RequestCoroutineLibrary.kt, which is not compiled.
 */
package unnamed

import androidx.compose.runtime.MutableState as MutableValue
import org.json.JSONObject
import unnamed.AppContextHolder.api
import unnamed.ServerSettingsRepository as Session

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

            // Kinds 0 to 8 and 11 to 14 copied library internals; they stand in RequestCoroutineLibrary.kt.
            else -> throw IllegalStateException("RequestCoroutine kind $kind")
        }
    }
}
