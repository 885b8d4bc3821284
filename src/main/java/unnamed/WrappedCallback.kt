/*
 * RequestSheetContent kind 2's item click (kinds 0 and 1: the first and second item alike): closes
 * the menu (state false), then runs the action.
 */
package unnamed

class WrappedCallback(private val kind: Byte) : Supplier {
    @JvmField var action: Supplier? = null
    @JvmField var state: MutableValue<Boolean>? = null

    override fun invoke() {
        state!!.value = false
        action!!()
    }
}
