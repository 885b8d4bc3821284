/*
 * Animates a float from the owner's lookahead value toward the listener's position for targetObj
 * over time, using the spec from owner.specState.
 */
package unnamed

internal suspend fun floatTimeoutCoroutine(
    owner: OwnerHost,
    state: ValueHolder,
    listener: ListenerRef,
    targetObj: Any?,
    time: Float
) {

    val finalValue = listener.positionOf(targetObj)

    // A NaN target position ends the call before any animation starts.
    if (finalValue.isNaN()) {
        return
    }

    val currentLookahead = owner.lookahead.floatValue()
    val criticallyDampedState = nb2().apply {
        // A NaN lookahead starts the animation at 0f.
        f = if (currentLookahead.isNaN()) 0.0f else currentLookahead
    }
    val timeout = owner.specState.value as SpecHolder
    val coroutineScope = timeout.spec

    val step = DragStepBlock(0.toByte())
    step.scope = state
    step.last = criticallyDampedState

    DpConverter.animateFloat(
        criticallyDampedState.f,
        finalValue,
        time,
        coroutineScope,
        step
    )

}
