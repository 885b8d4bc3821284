/*
 * Lambda group on a boolean state: kind 24 is the dropdown's dismiss, which closes it (state false).
 */
package unnamed

import androidx.compose.runtime.MutableState

class StateLambda(private val kind: Byte) : () -> Unit {
    @JvmField var state: MutableState<Boolean>? = null

    override fun invoke() {
        state!!.value = false
    }
}
