/*
 * Holds a position and three untyped references, and each method casts them to the types it needs.
 * Calling a method whose casts don't match the stored objects throws ClassCastException.
 */
package unnamed

class FlowCollectorCoroutine(
    private val position: Long,
    private val source: Any?,
    private val sink: Any?,
    private val owner: Any?,
) {
    // Waits for the source to finish, then emits a new value followed by its ready marker.
    suspend fun emitAfterJoin() {
        val events = sink as EventSink
        (source as Joinable).join()
        val d = DurationValue(position)
        val e = ReadyDuration(d)
        events.emit(d)
        events.emit(e)
    }

    /**
     * The owner's optional press callback gets the position first, and only then is the sink
     * submitted to the source queue.
     */
    suspend fun notifyAndSubmit() {
        (owner as PressTarget).onPress?.invoke(TimestampValue.of(position))
        (source as RequestQueue).submit(sink as QueuedRequest)
    }

    // Completes the value held in the state, if any, then stores and emits a new one.
    suspend fun replaceValue() {
        val events = sink as EventSink?
        val state = source as MutableLiveState
        // Consumers receive the CompletedValue for the old value before the new DurationValue. The
        // state is cleared in between and then holds the new value.
        val previous = state.value as DurationValue?
        if (previous != null) {
            val c = CompletedValue(previous)
            if (events != null) events.emit(c)
            state.value = null
        }

        val next = DurationValue(position)
        if (events != null) events.emit(next)
        state.value = next
    }
}
