/*
 * A coroutine context element, keyed by frameClockKey, that suspends until a frame callback runs
 * onFrame. The ordinal picks a strategy. With 0, the awaiter posts through a Choreographer and
 * batches with a FrameDispatcher when possible. With 1, it hands a request to a FrameScheduler.
 * Any other value waits on a FrameGate and then delegates to another FrameAwaiter. The untyped
 * step and owner fields are cast according to the ordinal, so they must be set to matching types
 * before awaitFrame runs.
 */
package unnamed

import android.view.Choreographer
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.suspendCancellableCoroutine

internal class FrameAwaiter(
    private val ordinal: Byte,
) : CoroutineContext.Element {
    var step: Any? = null
    var owner: Any? = null

    override val key: CoroutineContext.Key<*>
        get() = frameClockKey

    suspend fun awaitFrame(onFrame: DrawDelegate): Any? {
        return when (ordinal) {
            0.toByte() -> {
                val dispatcher = owner as FrameDispatcher
                val choreographer = step as Choreographer
                suspendCancellableCoroutine { continuation ->
                    val callback = PendingFrameCallback(continuation, onFrame)
                    // When the Choreographer matches the dispatcher's own, callbacks are queued
                    // under the lock. The frameScheduled flag ensures that one dispatch callback
                    // is posted per frame, however many awaiters join.
                    if (dispatcher.choreographer == choreographer) {
                        synchronized(dispatcher.lock) {
                            dispatcher.pendingFrameCallbacks.add(callback)
                            if (!dispatcher.frameScheduled) {
                                dispatcher.frameScheduled = true
                                dispatcher.choreographer.postFrameCallback(dispatcher.dispatchCallback)
                            }
                        }
                        continuation.invokeOnCancellation {
                            dispatcher.removeFrameCallback(callback)
                        }
                    } else {
                        // A different Choreographer gets its own direct callback, which
                        // cancellation removes.
                        choreographer.postFrameCallback(callback)
                        continuation.invokeOnCancellation {
                            (step as Choreographer).removeFrameCallback(callback)
                        }
                    }
                }
            }
            1.toByte() -> {
                val scheduler = owner as FrameScheduler
                val target = step as FrameTarget
                suspendCancellableCoroutine<Any?>(
                    { continuation ->
                        val request = FrameRequest(continuation, onFrame)
                        // The scheduler returns a handle, and invoking it on cancellation
                        // withdraws the request.
                        val cancelHandle = scheduler.schedule(request, target)
                        continuation.invokeOnCancellation {
                            cancelHandle()
                        }
                    },
                )
            }
            else -> {
                val gate = owner as FrameGate
                val next = step as FrameAwaiter
                // If the gate is already open, this branch skips suspension entirely. Otherwise
                // the continuation waits in the gate's awaiters until it is resumed or cancelled.
                if (!synchronized(gate.lock) { gate.isOpen }) {
                    suspendCancellableCoroutine<Unit> { continuation ->
                        synchronized(gate.lock) { gate.awaiters.add(continuation) }
                        continuation.invokeOnCancellation {
                            synchronized(gate.lock) { gate.awaiters.remove(continuation) }
                        }
                    }
                }
                // After the gate, the frame itself comes from the next awaiter in the chain.
                next.awaitFrame(onFrame)
            }
        }
    }
}
