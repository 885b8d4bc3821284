/*
 * What RequestSheetContent kind 1's buttons call on an issue: resolve it (true) or reopen it (false).
 */
package unnamed

import org.json.JSONObject

fun interface ActionHandler {
    fun setResolved(item: JSONObject, resolved: Boolean, state: UiState)
}
