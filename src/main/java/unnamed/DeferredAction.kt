/*
 * Kind 7: a dropdown item's click (SettingsContentLambda kind 6): hands key to callback and closes
 * the menu (state false). DeferredAction.java, left out, is another class of this name.
 */
package unnamed

import androidx.compose.runtime.MutableState

class DeferredAction(private val kind: Byte) : () -> Unit {
    @JvmField var callback: ((Any?) -> Unit)? = null
    @JvmField var key: String? = null
    @JvmField var state: MutableState<Boolean>? = null

    override fun invoke() {
        callback!!(key)
        state!!.value = false
    }
}
