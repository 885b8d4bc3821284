/*
 * Animates a value toward the position source reports for mapper, starting from the owner's
 * current animated value, and pushes each frame's value into sink.
 */
package unnamed

/**
 * Animates from [owner]'s current value (0 when it is not a number) to the
 * position [source] gives for [mapper]. Does nothing when that position is
 * not a number.
 */
suspend fun FloatScaleContinuation(
	owner: ScaleOwner, scale: Float,
	onDone: Lifecycle,

	sink: ValueHolder, source: ListenerRef, mapper: ValueMapper
) {
	val target = source.positionOf(mapper)
	// A NaN target returns before anything reaches sink.
	if (target.isNaN()) return
	// A NaN current value starts the animation at 0.
	var start = if (owner.scaleState.animatedValue.value().isNaN()) 0f else owner.scaleState.animatedValue.value()
	animateTarget(start, target, scale, onDone) { value, _ ->
		sink.update(value)
		start = value
	}
}
