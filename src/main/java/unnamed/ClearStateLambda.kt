/*
 * The More tab's dialog dismiss actions: kinds 2 (certificate prompt) and 3 (error) clear the
 * state they hold to null, kind 4 (sign-out confirm) sets it to false; kind 26 closes the
 * collection's request dialog (null).
 */
package unnamed

import androidx.compose.runtime.MutableState

class ClearStateLambda(private val kind: Byte) : () -> Unit {
    lateinit var first: MutableState<*>

    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        if (kind.toInt() == 4) (first as MutableState<Boolean>).value = false
        else (first as MutableState<Any?>).value = null
    }
}
