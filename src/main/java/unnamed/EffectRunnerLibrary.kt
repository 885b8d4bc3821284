/*
 * EffectRunner's modes other than 0, moved here unchanged: the effect that MultiCaseLambdaLibrary's
 * case 25 (a library copy) launches with its argument and block.
 */
package unnamed

internal class EffectRunnerLibrary(private val mode: Int, private val value: Any?, private val onDone: () -> Unit) {
    suspend operator fun invoke(arg: Any?) {
        when (mode) {
            else -> runWithValue(onDone, value)
        }
    }
}
