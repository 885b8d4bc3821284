/*
 * What ActionRunner id 6 hands its action to: dispatch(action, target, label, callback). The
 * implementation comes with the screen that provides it.
 */
package unnamed

interface ActionDispatcher {
    fun dispatch(action: Function0<*>, target: DispatchTarget, label: String, callback: DispatchCallback)
}
