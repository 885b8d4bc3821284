/* The permission editor's change callback (kind 0): the new bits become the selection in state. */
package unnamed

class PermissionsChangeLambda(private val kind: Byte) : ValueCallback {
    @JvmField var state: LongValueState? = null

    override fun onValue(value: Any?) {
        state!!.state.longValue = value as Long
    }
}
