package unnamed

/**
 * Hands every argument to GestureLoop.handle, which takes config before dispatcher.
 */
internal suspend fun configApplyCoroutine(
    receiver: EventReceiver,
    scope: w50,
    dispatcher: SegmentType,
    config: GestureConfig,
    next: ut0
) {
    GestureLoop.handle(receiver, scope, config, dispatcher, next)
}
