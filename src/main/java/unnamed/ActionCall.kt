/*
 * The follow-up of ActionRunner ids 2 and 4 (which name it ActionLambda; ActionLambda.java is
 * another class): runs the caller's action once the request is done. kind 0 follows a save,
 * 1 a delete.
 */
package unnamed

import kotlin.coroutines.Continuation

class ActionCall(private val action: Function0<*>, continuation: Continuation<*>?, private val kind: Byte) : suspend () -> Unit {
    override suspend fun invoke() {
        action.invoke()
    }
}
