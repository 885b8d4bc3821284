/*
 * The outcome of ActionRunner id 7's screen-lock prompt before a PIN reset: invoke() (screen lock
 * confirmed) clears the shown error and runs the reset action; fail(message) shows the message in
 * the lock screen's error state.
 */
package unnamed

import androidx.compose.runtime.MutableState

class ResetPromptHandler(kind: Byte) : () -> Unit {
    @JvmField var action: Function0<*>? = null
    @JvmField var state: MutableState<Any?>? = null

    override fun invoke() {
        state?.value = null
        action?.invoke()
    }

    fun fail(message: String) {
        state?.value = message
    }
}
