/*
 * Lambda group of value callbacks that keep the value in target: kind 22 the episode choice, kind
 * 23 the text field's text.
 */
package unnamed

import androidx.compose.runtime.MutableState

class EpisodeMenuAction(private val kind: Byte) : (String) -> Unit {
    @JvmField var target: MutableState<String>? = null

    override fun invoke(value: String) {
        target!!.value = value
    }
}
