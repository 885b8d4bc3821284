/*
 * The collection header's request buttons (MovieDetailsScreen): kind 21 opens the request dialog
 * over the movies not yet requested (receiver false), kind 22 over those not yet requested in 4K (true).
 */
package unnamed

import androidx.compose.runtime.MutableState

class MovieStateLambda(private val kind: Byte) : () -> Unit {
    @JvmField var receiver: MutableState<Boolean?>? = null

    override fun invoke() {
        receiver!!.value = kind.toInt() == 22
    }
}
