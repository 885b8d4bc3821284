/*
 * Minified holder of the Compose runtime's updateChangedFlags (z), as restart lambdas call it.
 */
package unnamed

object r01 {
    @JvmStatic fun z(flags: Int): Int = ComposeHelpers.updateChangedFlags(flags)
}
