/*
 * Picks an effect by mode: mode 0 handles a String argument, and every other mode passes onDone
 * and value to runWithValue.
 * Mode 0 is the set-PIN dialog's effect (LockDialogForMode mode 0): lifecycleLaunch stores the new
 * PIN, then onDone closes the dialog. The other modes (the effect that MultiCaseLambdaLibrary's case
 * 25, a library copy, launches) are in EffectRunnerLibrary.kt, left out.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class EffectRunner(private val mode: Int, private val value: Any?, private val onDone: () -> Unit) : suspend (Any?) -> Unit {
    /** Mode 0 as the set-PIN dialog creates it: onDone, and the continuation slot (null). */
    constructor(onDone: () -> Unit, unused: Any?) : this(0, null, onDone)

    override suspend fun invoke(arg: Any?) {
        when (mode) {
            0 -> {
                // A non-String argument throws ClassCastException here.
                val text = arg as String
                withContext(Dispatchers.Default) { lifecycleLaunch(text) }
                // Runs only after the withContext block has returned.
                onDone()
            }
        }
    }
}
