/*
 * Stage 0 wraps the arguments in a SyncRequest and hands it to CharUtils.execute. Any other stage
 * stops the controller and moves it to value with zero offset and time. It then reports, through
 * the sink, a marker that depends on how value relates to the pending and current values.
 */
package unnamed

class SeekSyncTask(
    private val controller: SyncController,
    private val value: Any,
    private val sink: ValueSink,
    private val stage: Byte,
) {
    suspend fun run() {
        if (stage.toInt() == 0) {
            val request = SyncRequest(controller, value, sink, null)
            CharUtils.execute(request)
            return
        }
        controller.stop()
        val current = controller.currentValue
        controller.frameTime = Long.MIN_VALUE
        controller.setOffset(0.0f)
        // The marker is -4 when value equals the pending value (checked first), -5 when it equals
        // the current value from before this update, and -3 otherwise. Only -3 calls settle().
        val f2 =
            when {
                value == controller.pendingValue.getValue() -> -4.0f
                value == current.getValue() -> -5.0f
                else -> -3.0f
            }
        sink.setTarget(value)
        sink.setTime(0L)
        current.setValue(value)
        controller.setOffset(0.0f)
        controller.onValueChanged(value)
        sink.setMarker(f2)
        if (f2 == -3.0f) {
            controller.settle()
        }
        sink.finish()
    }
}
