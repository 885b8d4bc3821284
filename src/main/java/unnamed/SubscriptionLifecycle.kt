/*
 * Maps the subscription index to a lifecycle event: positive indexes emit `START`, and zero emits
 * `STOP`.
 */
package unnamed

class SubscriptionLifecycle(private val downstream: StartPolicy) : FlowCollector {
    override suspend fun invoke(collector: FlowContext, index: Int) {
        if (index > 0) {
            collector.emit(FlowEvent.START)
            return
        }
        delay(0)
        collector.emit(FlowEvent.STOP)
        // `Long.MAX_VALUE` milliseconds must elapse before the reset event is emitted.
        delay(Long.MAX_VALUE)
        collector.emit(FlowEvent.STOP_AND_RESET_REPLAY_CACHE)
    }
}
