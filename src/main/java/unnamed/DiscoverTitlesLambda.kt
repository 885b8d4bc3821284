/*
 * The discover sliders page's loader (kind 0), run by LocalsHolder.rememberKeyed: the sliders of GET
 * /settings/discover in their order go into the page's list (sliders), which the rows edit; busy
 * (the list has edits not saved) goes back to false. The loaded array is the content.
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import kotlinx.coroutines.runBlocking

class DiscoverTitlesLambda(private val sliders: SnapshotStateList<Any?>, private val busy: MutableState<Any?>, completion: Any?, private val kind: Byte) : DrawDelegate {
    override fun invoke(continuation: Any?): Any? = runBlocking {
        val loaded = AppContextHolder.api.getArray("/settings/discover")
        sliders.clear()
        sliders.addAll(JsonUtils.toJsonObjectList(loaded))
        busy.value = false
        loaded
    }
}
