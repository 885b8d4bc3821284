/*
 * Nested-scroll node that turns vertical user scrolling into a pull distance and a damped visible
 * offset. Both values are kept in SpringValue states. Scroll callbacks consume input through
 * UnidirectionalScrollSource, and onPreFling settles back to the top and reports the consumed
 * velocity. flingParams.animatable is shared by both settle routines. While it runs, scroll input
 * passes through unconsumed. The limit comes from maxOffset, which needs the node attached to read
 * density.
 */
package unnamed

import kotlin.math.absoluteValue
import kotlin.math.pow
import kotlinx.coroutines.launch

internal class PullToRefreshSwipe(
    var anchorState: AnchorState,
    var scrollJob: () -> Unit,
    var flingParams: FlingParams,
    var stretchState: SpringValue,
    var offsetYState: SpringValue,
    var threshold: Float,
    var canFling: Boolean,
    var isRefreshing: Boolean,
) : DelegatingNode(), NestedScrollConnection {
    override val shouldAutoInvalidate: Boolean get() = false

    override fun onAttach() {
        delegate(anchorState)
        if (!isRefreshing) coroutineScope.launch { settleAtTop() }
        // While refreshing, the node starts at the full threshold offset, not at zero.
        setOffsetY(if (isRefreshing) maxOffset().toFloat() else 0f)
    }

    override fun onPostScroll(consumed: Offset, available: Offset, source: NestedScrollSource): Offset {
        if (!flingParams.animatable.isRunning() && canFling && source == NestedScrollSource.UserInput) {
            return UnidirectionalScrollSource(available)
        }
        return Offset.Zero
    }

    override suspend fun onPreFling(available: Velocity): Velocity {
        val amount = animateOffset(available.y)
        return Velocity(0f, amount)
    }

    override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset {
        // Only upward deltas (negative y) are taken before the child scrolls, so an existing pull
        // shrinks first.
        if (!flingParams.animatable.isRunning() && canFling && source == NestedScrollSource.UserInput && available.y < 0) {
            return UnidirectionalScrollSource(available)
        }
        return Offset.Zero
    }

    private suspend fun settleAtBottom() {
        try {
            flingParams.animatable.animateTo(1f)
        } finally {
            if (isAttached) {
                setStretch(maxOffset().toFloat())
                setOffsetY(maxOffset().toFloat())
            }
        }
    }

    private suspend fun settleAtTop() {
        try {
            flingParams.animatable.animateTo(0f)
        } finally {
            setStretch(0f)
            setOffsetY(0f)
        }
    }

    // Consumes vertical scroll into the pull distance and updates the damped offset
    private fun UnidirectionalScrollSource(available: Offset): Offset {
        val stretch = stretchState
        var remainder = 0f
        if (!isRefreshing) {
            val value = stretch.value
            // The stretch never goes below zero, and the clamped change is what gets reported as
            // consumed.
            val newValue = maxOf(0f, value + available.y)
            remainder = newValue - stretch.value
            setStretch(newValue)
            val newPulled =
                if (0.5f * stretch.value > maxOffset()) {
                    val ratio = maxOffset().toFloat()
                    val tensionPct = (0.5f * stretch.value / ratio).absoluteValue
                    val offsetMax = 2f
                    val oneMinusTension = (tensionPct - 1f).coerceIn(0f, offsetMax)
                    val tweenedTension = oneMinusTension - oneMinusTension.pow(2) / 4f
                    maxOffset().toFloat() +
                        maxOffset().toFloat() * tweenedTension
                } else {
                    0.5f * stretch.value
                }
            setOffsetY(newPulled)
        }
        return Offset(0f, remainder)
    }

    private suspend fun animateOffset(settle: Float): Float {
        val stretch = stretchState
        if (isRefreshing) return 0f
        // Releasing with the half-stretch beyond the threshold fires scrollJob.
        if (0.5f * stretch.value > maxOffset()) {
            scrollJob()
        }
        var waitForSettle = settle
        // The fling is reported as consumed only when there was a pull and the velocity is not
        // negative.
        if (stretch.value == 0f || waitForSettle < 0f) {
            waitForSettle = 0f
        }

        settleAtTop()
        setStretch(0f)
        return waitForSettle
    }

    private fun setStretch(value: Float) {
        stretchState.value = value
    }

    private fun setOffsetY(value: Float) {
        offsetYState.value = value
    }

    private fun maxOffset() =
        requireNodeCoordinator(this).density.roundToPx(threshold)
}
