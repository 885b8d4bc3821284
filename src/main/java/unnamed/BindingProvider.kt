/*
 * What MultiStepAction's kind 6 binds to its lifecycle owner: Binding hands it each lifecycle event
 * with the Context and the two states that kind 6 captured. No file of the first commit implements it.
 */
package unnamed

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.lifecycle.Lifecycle

fun interface BindingProvider {
    fun onEvent(event: Lifecycle.Event, context: Context, stateA: MutableState<*>, stateB: MutableState<*>)
}
