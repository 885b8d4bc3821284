/*
 * Drives the controller toward target at the given fraction, then suspends until it ends. A
 * changed target cancels the current run and resets the sink; an unchanged one clears pending and
 * may return at once.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

public class SeekCoroutine(
    private val target: Any?,
    private val current: Any?,
    private val controller: SyncController,
    private val sink: ValueSink,
    private val fraction: Float,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        if (target != current) {
            controller.cancelCurrent()
        } else {
            controller.pending = null
            // The target is already reached, so neither awaitEnd nor finish runs.
            if (controller.currentState.value == target) return
        }

        if (target != current) {
            sink.setTarget(target)
            sink.setPlayTime(0L)
            controller.targetState.value = target
            sink.setFraction(fraction)
        }
        // The controller's fraction is set on both paths, but the sink's fraction is set only when
        // the target changed.
        controller.setFraction(fraction)

        if (controller.clock.isRunning()) {
            // The frame loop runs in its own child coroutine while this one waits in awaitEnd.
            scope.launch { controller.runFrames() }
        } else {
            controller.lastFrameNanos = Long.MIN_VALUE
        }

        controller.awaitEnd()
        controller.finish()
    }
}
