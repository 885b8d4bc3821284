/*
 * The lifecycle observer that MultiStepAction's kind 6 adds in its DisposableEffect: it holds the
 * provider, the Context and two states, and hands each event to the provider with them.
 */
package unnamed

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

class Binding : LifecycleEventObserver {
    @JvmField var provider: BindingProvider? = null
    @JvmField var context: Context? = null
    @JvmField var stateA: MutableState<*>? = null
    @JvmField var stateB: MutableState<*>? = null

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        provider!!.onEvent(event, context!!, stateA!!, stateB!!)
    }
}
