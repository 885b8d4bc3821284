/*
 * The PIN dialogs' last step: hands the entered PIN to the dialog's effect (onSaved: set, change or
 * turn off). A failure shows its message, clears the entry and plays the error feedback; busy is
 * cleared at the end either way.
 */
package unnamed

import android.content.Context
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.MutableState
import androidx.compose.ui.hapticfeedback.HapticFeedback
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope

class PinSaveSuspend(
    private val onSaved: suspend (String) -> Unit,
    private val pin: String,
    private val context: Context,
    private val busy: MutableState<Boolean>,
    private val scope: CoroutineScope,
    private val shakeOffset: Animatable<Float, AnimationVector1D>,
    private val haptics: HapticFeedback,
    private val error: MutableState<String?>,
    private val pinState: MutableState<String>,
    unused: Any? = null,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(ignored: CoroutineScope) {
        try {
            onSaved(pin)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            error.value = e.message ?: e.toString()
            pinState.value = ""
            LockDialogs.playErrorFeedback(scope, shakeOffset, haptics)
        } finally {
            busy.value = false
        }
    }
}
