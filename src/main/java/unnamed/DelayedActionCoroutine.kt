/*
 * Bundles its arguments into a ScopedBlock and runs it through ScopeRunner.runInScope.
 */
package unnamed

internal suspend fun delayedActionCoroutine(value: Any?, target: Any?, caller: SyncController, action: ValueSink, delay: Float) {
	val ik = ScopedBlock(
		value,
		target,
		caller,
		action,
		delay,
		null
	)
	ScopeRunner.runInScope(ik)
}
