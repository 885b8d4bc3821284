/*
 * Awaits an update on target; every mode value leads to the same awaitUpdate call.
 */
package unnamed

public class SuspendCallRunner(private val mode: Int, private val target: MarkedDensity) {
    suspend operator fun invoke() {
        when (mode) {
            0 -> target.awaitUpdate()
            else -> target.awaitUpdate()
        }
    }
}
