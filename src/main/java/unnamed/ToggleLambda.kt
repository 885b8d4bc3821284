/*
 * The person page's click actions over one boolean state: kind 23 flips the biography between
 * six lines and full length, kind 24 shows the cast list (state false) and kind 25 the crew list
 * (state true); for ComposeContent's comment menu kind 1 opens it (true) and kind 2 closes it.
 * Kind 26 (a long press on a multi-select row of ItemCardRenderer) adds id to selection or
 * removes it.
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList

class ToggleLambda(private val kind: Byte) : () -> Unit {
    /** Kind 26, as ItemCardRenderer makes it. */
    constructor() : this(26)

    @JvmField var state: Any? = null
    @JvmField var id = 0
    @JvmField var selection: SnapshotStateList<Int>? = null

    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        if (kind.toInt() == 26) {
            val selection = selection!!
            if (!selection.remove(id)) selection.add(id)
            return
        }
        val state = state as MutableState<Boolean>
        state.value = when (kind.toInt()) {
            23 -> !state.value
            2, 24 -> false
            else -> true
        }
    }
}
