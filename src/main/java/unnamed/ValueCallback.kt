/* A callback handed a value: the permission editor's change (PermissionsChangeLambda). */
package unnamed

interface ValueCallback {
    fun onValue(value: Any?)
}
