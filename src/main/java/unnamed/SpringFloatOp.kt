/*
 * Forwards scroll-like deltas and flings into a spring animation held in `state.cell`, reading the
 * y value as a float from the low 32 bits of each packed `Long`. `deltaFloat` moves the position
 * and adjusts the velocity, `advanceFloat` adjusts the velocity only, and `animate` runs
 * `springStep` to completion. `state` is `lateinit`, so it must be assigned before any of these
 * methods is called; until then every call throws.
 */
package unnamed

class SpringFloatOp : SpringFloatSource {
    lateinit var state: SpringFloatState

    override fun deltaFloat(dimension: Int, position: Long, deltaTime: Long): Long {
        val state = this.state
        val animation = state.cell
        // When the state is disabled, nothing is consumed and the animation is left untouched.
        if (!state.enabled.get()) return 0
        val oldValue = animation.position.value
        // The y component is packed into the low 32 bits
        val positionY = Float.fromBits((position and 0xffffffffL).toInt())
        animation.position.value = oldValue + positionY
        val deltaY = Float.fromBits((deltaTime and 0xffffffffL).toInt())
        // A negative delta or position feeds `positionY` into the velocity, while a positive delta
        // feeds `deltaY`; zero returns 0. For example, with velocity 5 and `positionY` -2,
        // `updateVelocity(3)` is called.
        val bits = if (deltaY < 0f || positionY < 0f) {
            val t0 = animation.velocity.value
            val step = positionY
            animation.updateVelocity(animation.velocity.value + step)
            (animation.velocity.value - t0).toRawBits()
        } else if (deltaY > 0f) {
            val t0 = animation.velocity.value
            val step = deltaY
            animation.updateVelocity(animation.velocity.value + step)
            (animation.velocity.value - t0).toRawBits()
        } else {
            return 0
        }
        return bits.toLong() and 0xffffffffL
    }

    override suspend fun animate(prevTime: Float2, deltaTime: Float2): Float2 {
        val state = this.state
        val animation = state.cell
        // A positive delta restarts the position at zero before the spring step runs.
        if (deltaTime.floatF() > 0f) animation.position.value = 0f
        return Float2(0L).plus(springStep(animation, deltaTime.floatF(), state.spec, state.converter))
    }

    override fun advanceFloat(dimension: Int, deltaTime: Long): Long {
        val state = this.state
        val animation = state.cell
        if (!state.enabled.get()) return 0
        // The y component is packed into the low 32 bits
        val deltaY = Float.fromBits((deltaTime and 0xffffffffL).toInt())
        // Positive deltas are never consumed here; only zero or negative ones reach the velocity.
        return if (deltaY > 0f) {
            0
        } else {
            val t0 = animation.velocity.value
            val step = deltaY
            animation.updateVelocity(animation.velocity.value + step)
            // A packed value is returned only when the velocity actually changed.
            if (t0 != animation.velocity.value) {
                deltaTime.withFloat(0f, 2)
            } else {
                0
            }
        }
    }
}
