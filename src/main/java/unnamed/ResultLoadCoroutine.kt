/*
 * Runs one animation for the repository. It stores the converted start vector and the target,
 * marks the repository running, and animates a RunState built from its state. It then reports
 * whether a bound was hit or the animation finished, and it calls finish() on both a normal end
 * and on cancellation.
 */
package unnamed

import java.util.concurrent.CancellationException

	internal suspend fun resultLoadCoroutine(store: PlaybackRepository, value: Any?, animation: AnimationPlan, startTime: Long): RunResult {
		val store0 = store
		try {
			val resultEntity = store0.converter.toVector(value) as AnimVector
			store0.state.vector = resultEntity
			val targetItem = animation.targetValue
			store0.targetState.setValue(targetItem)
			store0.runningState.setValue(true)
			
			val controller = store0.state
			val activeResult = controller.valueState.getValue()
			
			val boundFlag = mb2()
			val delayLocal = ErrorHandler.copy(controller.vector)
			val intervalLocal = controller.frameTime
			val maxBoundaryLocal = controller.running
			
			val calculated = RunState(controller.converter, activeResult, delayLocal, intervalLocal, Long.MIN_VALUE, maxBoundaryLocal)
			val target = calculated
			val bound = boundFlag
			val bof = StateUpdateBlock(2.toByte()).apply {
				owner = store0
				state = target
				flag = bound
			}
			DpConverter.animateState(target, animation, startTime, bof)
			// boundFlag was handed to the update block as flag, so it is read only after
			// animateState returns. True means BoundReached.
			val resultStatus = if (boundFlag.f) EndReason.BoundReached else EndReason.Finished
			store0.finish()
			val sf1 = RunResult()
			sf1.endState = target
			sf1.endReason = resultStatus
			return sf1
		} catch (e: CancellationException) {
			val result = e
			// finish() runs before the cancellation is rethrown, so a cancelled run ends the same
			// way as a completed one.
			store0.finish()
			throw result
		}
	}
