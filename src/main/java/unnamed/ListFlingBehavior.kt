/*
 * Turns pointer scroll events into animated list scrolls. handleScroll adds up the pointer deltas,
 * scales them by the view's scroll factors, and queues the motion on previous when the list can
 * still move that way. animateFling drains that queue into the velocity trackers and animates step
 * by step until no new event arrives in time. It then reports a final velocity to onScrollStopped.
 * viewHolder and previous must be assigned before either method runs.
 */
package unnamed

import android.view.ViewConfiguration
import kotlin.math.abs
import kotlin.math.min
import kotlin.math.sign
import kotlinx.coroutines.withTimeoutOrNull

class ListFlingBehavior(
    decayAnimation: BaseContinuation,
    onScrollStopped: suspend (ScrollVelocity) -> Unit,
    environment: ScrollEnvironment
) : ScrollInputLogic(decayAnimation, onScrollStopped, environment) {
    lateinit var viewHolder: ViewConfigurationHolder
    lateinit var previous: CompletionCallback
    var currentRoute: ScrollJob? = null

    fun handleScroll(s: MotionEventState): Boolean {
        val config: ViewConfiguration = viewHolder.viewConfiguration
        val mapping = -config.scaledVerticalScrollFactor
        val value = -config.scaledHorizontalScrollFactor
        val velocity = s.pointers.fold(PixelVelocity.of(0L)) { result, pointerEvent ->
            PixelVelocity.of(PixelVelocity.plus(result.packed, pointerEvent.scrollDelta))
        }.packed
        // The summed delta is packed with x in the high 32 bits and y in the low 32 bits. Each
        // half is multiplied by the negated horizontal or vertical scroll factor and then repacked
        // the same way.
        val left = Float.fromBits((velocity shr 32).toInt()) * value
        val top = Float.fromBits((velocity and 4294967295L).toInt()) * mapping
        val packed = (java.lang.Float.floatToRawIntBits(left).toLong() shl 32) or (java.lang.Float.floatToRawIntBits(top).toLong() and 4294967295L)
        val projected = decayAnimation.projectOffset(decayAnimation.reverseOffset(packed))
        var shouldFling = false
        // A projected value of zero never starts a fling. A nonzero value's sign decides whether
        // forward or backward scrolling must still be possible.
        if (projected != 0.0f) {
            val target = decayAnimation.scrollTarget
            shouldFling = if (projected > 0.0f) target.canScrollForward() else target.canScrollBackward()
        }
        if (shouldFling) {
            // offer does not suspend, because handleScroll is not a suspend function. A
            // ChannelFailure result means the motion was rejected and the event is reported as not
            // consumed.
            val result = previous.offer(SnapshotMotion(packed, s.pointers.last().uptimeMillis))
            return result !is ChannelFailure
        }
        // When the list cannot move in that direction, nothing is queued and the base class's
        // defaultResult is returned.
        return defaultResult
    }

    fun decayedOffset(scope: ScrollStepScope, delta: Float): Float {
        val floating = decayAnimation.toOffset(decayAnimation.reverseIfNeeded(delta))
        val currentValue = scope.logic
        // The delta is reversed if needed and turned into an offset. The logic then dispatches it,
        // and the consumed offset is converted back to a float through the same reversal.
        return decayAnimation.offsetToFloat(decayAnimation.reverseOffset(currentValue.dispatchScroll(currentValue.scrollScope, floating, 1)))
    }

    suspend fun animateFling(logic: BaseContinuation, event: SnapshotMotion, scale: Float, maxFactor: Float) {
        var latest = event
        velocityTrackers.horizontal.addDataPoint(Float.fromBits((event.delta shr 32).toInt()), event.timeMillis)
        velocityTrackers.vertical.addDataPoint(Float.fromBits((event.delta and 4294967295L).toInt()), event.timeMillis)
        // Every motion, the first one and any already queued, is added to the trackers before
        // animating. This lets the final velocity reflect all of them.
        val pending = collectCombinedSnap(previous)
        if (pending != null) {
            velocityTrackers.horizontal.addDataPoint(Float.fromBits((pending.delta shr 32).toInt()), pending.timeMillis)
            velocityTrackers.vertical.addDataPoint(Float.fromBits((pending.delta and 4294967295L).toInt()), pending.timeMillis)
            latest = latest.merge(pending)
        }
        var remaining = logic.offsetToFloat(logic.reverseOffset(latest.delta))
        // A negligible total distance returns early, so onScrollStopped is not called.
        if (isNegligible(remaining)) {
            return
        }
        var animation = animationStateOf(0.0f, 0.0f)

        // Waits for the next queued scroll event and restarts the animation from it.
        suspend fun receiveNextEvent(timeoutMillis: Long): Boolean {
            // A negative wait from animateStep ends the loop without touching the channel.
            if (timeoutMillis < 0L) {
                return false
            }
            // If no event arrives within the wait, the loop ends. Otherwise the new motion
            // replaces latest and remaining, and the animation state restarts at zero.
            val next = withTimeoutOrNull(timeoutMillis) { previous.receive() } ?: return false
            val time = next.timeMillis
            val delta = next.delta
            latest = SnapshotMotion(delta, time)
            remaining = logic.projectOffset(logic.reverseOffset(delta))
            animation = animationStateOf(0.0f, 0.0f)
            velocityTrackers.horizontal.addDataPoint(Float.fromBits((delta shr 32).toInt()), time)
            velocityTrackers.vertical.addDataPoint(Float.fromBits((delta and 4294967295L).toInt()), time)
            return !isNegligible(remaining)
        }

        userScroll {
            var waitMillis: Long
            do {
                // All steps run inside a single userScroll block. The loop continues while each
                // wait yields a motion that is not negligible.
                waitMillis = animateStep(logic, latest, remaining, animation, scale, maxFactor)
            } while (receiveNextEvent(waitMillis))
        }

        var velocity = packVelocity(
            velocityTrackers.horizontal.calculateVelocity(Float.MAX_VALUE),
            velocityTrackers.vertical.calculateVelocity(Float.MAX_VALUE)
        )
        // Without tracked velocity, derive one from the distance that is left.
        if (velocity == 0L) {
            // For example, remaining 250 with maxFactor 2 gives min(2.5, 2) = 2, so the speed is
            // 2000 in magnitude. Remaining 50 gives 0.5, so the speed is 500. Only the list's own
            // axis receives it.
            val factor = min(abs(remaining) / 100.0f, maxFactor)
            val speed = logic.reverseIfNeeded(sign(remaining)) * factor * 1000.0f
            velocity = if (speed == 0.0f) {
                0L
            } else if (logic.orientation == ScrollAxis.Horizontal) {
                packVelocity(speed, 0.0f)
            } else {
                packVelocity(0.0f, speed)
            }
        }
        onScrollStopped(ScrollVelocity(velocity))
    }

    companion object {
        // Drains all queued events and merges them into one.
        @JvmStatic
        fun collectCombinedSnap(action: CompletionCallback): SnapshotMotion? {
            // Polling stops at the first null, so only events already queued are read. Each is
            // merged into the running result, and an empty channel yields null.
            val iterator = sequence {
                while (true) {
                    val next = action.poll() ?: break
                    yield(next)
                }
            }.iterator()
            var previous: SnapshotMotion? = null
            while (iterator.hasNext()) {
                val current = iterator.next()
                previous = previous?.merge(current) ?: current
            }
            return previous
        }
    }
}
