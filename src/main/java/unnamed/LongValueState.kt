/* The permission editor's selected bits, kept across recompositions (ProfileScreenLambda kind 3). */
package unnamed

import androidx.compose.runtime.mutableLongStateOf

class LongValueState(initial: Long) {
    @JvmField val state = mutableLongStateOf(initial)

    fun value() = state.longValue
}
