/*
 * The callback ActionRunner id 6 passes to ActionDispatcher.dispatch; its members come with the
 * screen that provides the dispatcher.
 */
package unnamed

interface DispatchCallback
