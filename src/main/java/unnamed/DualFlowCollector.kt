/*
 * Runs one job per emitted value and replaces the previous one. Each emit cancels the job stored
 * in the shared stateHolder, waits for it to finish, then launches LifecycleFlow on scope with the
 * action and value and stores the new job. The two kind branches differ only in the cancellation
 * cause and the last LifecycleFlow argument.
 */
package unnamed

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

/** Collector that cancels and awaits the job started for the previous value before launching one for the new value. */
class DualFlowCollector(val kind: Byte) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val holder = stateHolder
        if (kind.toInt() == 0) {
            val previous = holder.element
            if (previous != null) {
                previous.cancel(LockLambdaG())
                // join makes the new job start only after the old one has fully finished.
                previous.join()
            }
            val launchScope = scope
            // UNDISPATCHED runs the new job in the caller's thread until its first suspension.
            holder.element = launchScope.launch(
                start = CoroutineStart.UNDISPATCHED,
                block = LifecycleFlow(action, value, launchScope, null, 0),
            )
        } else {
            val previous = holder.element
            if (previous != null) {
                previous.cancel(LockLambdaS())
                previous.join()
            }
            val launchScope = scope
            holder.element = launchScope.launch(
                start = CoroutineStart.UNDISPATCHED,
                block = LifecycleFlow(action, value, launchScope, null, 1),
            )
        }
    }

    /**
     * All three lateinit fields must be set before the first emit.
     */
    lateinit var stateHolder: Ref.ObjectRef<Job?>
    lateinit var scope: CoroutineScope
    lateinit var action: suspend (Any?) -> Unit
}
