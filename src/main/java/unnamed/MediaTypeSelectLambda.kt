/*
 * The onClick of one issue-type chip (AuthButtonContent kind 1): puts the chip's key into the
 * shared state. Kind 0 is the only kind that callers create.
 */
package unnamed

import androidx.compose.runtime.MutableState

class MediaTypeSelectLambda(@JvmField val kind: Byte) : () -> Unit {
    @JvmField var index = 0
    @JvmField var state: MutableState<Any?>? = null

    override fun invoke() {
        state!!.value = index
    }
}
