/*
 * Picks an effect by mode: mode 0 handles a String argument, and every other mode passes onDone
 * and value to runWithValue.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class EffectRunner(private val mode: Int, private val value: Any?, private val onDone: () -> Unit) {
    suspend operator fun invoke(arg: Any?) {
        when (mode) {
            0 -> {
                // A non-String argument throws ClassCastException here.
                val text = arg as String
                withContext(Dispatchers.Default) { lifecycleLaunch(text) }
                // Runs only after the withContext block has returned.
                onDone()
            }

            else -> runWithValue(onDone, value)
        }
    }
}
