/*
 * RequestSheetContent kind 1's button click: kind 0 resolves the open issue, kind 1 reopens it,
 * through handler.
 */
package unnamed

import org.json.JSONObject

class ActionCallback(private val kind: Byte) : Supplier {
    @JvmField var handler: ActionHandler? = null
    @JvmField var state: UiState? = null
    @JvmField var item: JSONObject? = null

    override fun invoke() = handler!!.setResolved(item!!, kind.toInt() == 0, state!!)
}
