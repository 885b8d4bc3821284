/*
 * A text field's change callback: kind 15 writes the new text into the query state it holds.
 */
package unnamed

import androidx.compose.runtime.MutableState

class StateUpdateLambda(private val kind: Byte) : (String) -> Unit {
    @JvmField var state: Any? = null

    @Suppress("UNCHECKED_CAST")
    override fun invoke(text: String) {
        (state as MutableState<String>).value = text
    }
}
