/*
 * Runs one of two jobs, picked by the constructor used. The repository form stores the timestamp
 * under the default spec key. The controller form reads the current selection and session and
 * dispatches a RangeRequest on the session's dispatcher.
 */
package unnamed

class PlaybackSyncTask private constructor(
    private val variant: Byte,
    private val source: Any,
    private val timestampMs: Long,
) {
    constructor(repository: PlaybackRepository, timestampMs: Long) : this(0, repository, timestampMs)

    /**
     * Variant 1 ignores the timestamp, so it is fixed at 0L.
     */
    constructor(controller: PlaybackController) : this(1, controller, 0L)

    suspend fun run() {
        if (variant.toInt() == 0) {
            val repository = source as PlaybackRepository
            val key = ParamHolder.defaultSpec
            repository.update(TimestampValue(timestampMs), key)
            return
        }
        val controller = source as PlaybackController
        val pair = controller.currentSelection() ?: return
        val text = pair.first as TextContent
        val packed = (pair.second as DurationValue).packedValue
        val range = controller.session ?: return
        // Nothing is dispatched for empty text or a collapsed packed duration, just as when the
        // selection or session is null.
        if (text.length() == 0 || DurationValue.isCollapsed(packed)) {
            return
        }
        val request = RangeRequest(packed, null, range, text)
        Async.run(range.dispatcher, AsyncBlock(range, request, null, 6))
    }
}
