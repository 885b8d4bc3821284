package unnamed

/**
 * Emits the press event to the receiver, wrapped in PressEventWrapper for mode 0 and unchanged
 * otherwise.
 */
internal suspend fun flowCollectCoroutine(target: PressEvent, receiver: EventSink, mode: Byte) {
    when (mode.toInt()) {
        0 -> {
            val userRepo = PressEventWrapper(target)
            receiver.emit(userRepo)
        }
        else -> {
            receiver.emit(target)
        }
    }
}
