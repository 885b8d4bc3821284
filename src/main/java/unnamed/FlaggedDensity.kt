/*
 * Wraps a Density, forwarding every conversion to it, and tracks whether measure or lookahead has
 * finished. Either mark method sets its flag and completes the shared pending signal, which wakes
 * the suspend waiters. awaitAndReset clears both flags after waking, so the next cycle starts
 * unset.
 */
package unnamed

internal class FlaggedDensity(
    private val density: Density,
) : Density {
    var measured: Boolean = false
        private set
    var lookahead: Boolean = false
        private set
    private val pendingSignal = Signal()

    fun markLookaheadDone() {
        lookahead = true
        if (pendingSignal.isPending()) {
            pendingSignal.complete(null)
        }
    }

    fun markMeasureDone() {
        measured = true
        if (pendingSignal.isPending()) {
            pendingSignal.complete(null)
        }
    }

    suspend fun awaitAndReset() {
        pendingSignal.await()
        measured = false
        lookahead = false
    }

    /**
     * Suspends only while neither flag is set. A false result means the wake came from lookahead
     * alone, without measure.
     */
    suspend fun awaitMeasured(): Boolean {
        if (!measured && !lookahead) {
            pendingSignal.await()
            pendingSignal.complete(null)
        }
        return measured
    }

    override fun b(): Float = density.b()
    override fun o(): Float = density.o()
    override fun roundToPx(sp: Long): Int = density.roundToPx(sp)
    override fun roundToPx(sp: Float): Int = density.roundToPx(sp)
    override fun toDp(sp: Int): Float = density.toDp(sp)
    override fun O(sp: Long): Float = density.O(sp)
    override fun d0(sp: Long): Long = density.d0(sp)
    override fun z(sp: Long): Long = density.z(sp)
    override fun i0(sp: Long): Float = density.i0(sp)
    override fun B(sp: Float): Float = density.B(sp)
    override fun y(sp: Float): Long = density.y(sp)
    override fun D0(sp: Float): Float = density.D0(sp)
    override fun t0(sp: Float): Long = density.t0(sp)
}
