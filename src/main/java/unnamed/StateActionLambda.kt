/*
 * The request selection bar's two icon actions over the state they hold: kind 7 sets it to true
 * and kind 8 to false (the screen that reads the state is not built yet).
 */
package unnamed

import androidx.compose.runtime.MutableState

class StateActionLambda(private val kind: Byte) : () -> Unit {
    @JvmField var state: Any? = null

    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (state as MutableState<Boolean?>).value = kind.toInt() == 7
    }
}
