/*
 * A layout node that records the constraints each measure pass receives and returns the child's
 * size unchanged. produce() turns those constraints into a pair of bounds. It suspends while the
 * stored constraints are unresolved, and updateTime wakes it once resolved constraints arrive.
 * Only one waiter is held at a time.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class RateLimitedFlow : MeasuringNode, FlowProvider {
    private var lastTime: Long = 0L
    private var waiter: Continuation<Unit>? = null

    override fun measure(
        scope: LayoutScope,
        measurable: MeasureTarget,
        constraints: Long,
    ): LayoutResult {
        updateTime(constraints)
        val width: MeasuredChild = measurable.measure(constraints)
        val width2 = width.width
        val height = width.height
        val wrapper = FrameWrapper(4.toByte())
        wrapper.placeable = width
        return scope.layout(width2, height, EmptyLines.instance, wrapper)
    }

    override suspend fun produce(): RangePair {
        if (ConstraintsUtils.isUnresolved(this.lastTime)) {
            val previous = this.waiter
            // A newer caller replaces the stored waiter. The previous waiter is resumed only after
            // this call is itself resumed, so both wake on the same update.
            suspendCoroutine<Unit> { cont -> this.waiter = cont }
            previous?.resume(Unit)
        }
        val min = ConstraintsUtils.primaryLimit(this.lastTime)
        val max = ConstraintsUtils.secondaryLimit(this.lastTime)
        // A limit of Int.MAX_VALUE means no bound and gives EmptyRange. Any other limit is
        // validated and then wrapped.
        val range1 =
            if (min != Int.MAX_VALUE) {
                IntBound.validate(min)
                IntBound.from(min)
            } else {
                EmptyRange
            }
        val range2 =
            if (max != Int.MAX_VALUE) {
                IntBound.validate(max)
                IntBound.from(max)
            } else {
                EmptyRange
            }
        return RangePair(range1, range2)
    }

    fun updateTime(time: Long) {
        this.lastTime = time
        if (!ConstraintsUtils.isUnresolved(time)) {
            // Clearing the waiter after resuming it ensures one continuation is never resumed
            // twice.
            this.waiter?.resume(Unit)
            this.waiter = null
        }
    }
}
