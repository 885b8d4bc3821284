/*
 * Error retry action of ComposeContent variant 1: kind 2 reloads the LoadableState in first.
 */
package unnamed

class RetryLambda(private val kind: Byte) : () -> Unit {
    @JvmField var first: LoadableState? = null

    override fun invoke() = first!!.retry()
}
