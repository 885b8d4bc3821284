/*
 * The person page's click actions over one boolean state: kind 23 flips the biography between
 * six lines and full length, kind 24 shows the cast list (state false) and kind 25 the crew list
 * (state true); for ComposeContent's comment menu kind 1 opens it (true) and kind 2 closes it.
 */
package unnamed

import androidx.compose.runtime.MutableState

class ToggleLambda(private val kind: Byte) : () -> Unit {
    @JvmField var state: Any? = null

    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        val state = state as MutableState<Boolean>
        state.value = when (kind.toInt()) {
            23 -> !state.value
            2, 24 -> false
            else -> true
        }
    }
}
