/*
 * Coroutine body that starts a fetch for the current selection only when the enabled flag is on.
 */
package unnamed

import androidx.compose.runtime.MutableIntState as StateHandle
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshots.SnapshotStateList
import kotlinx.coroutines.CoroutineScope

/** Calls [DiscoverRows.fetch] when [enabled] is set and the selection is not empty. */
class SyncRequestJob(
    private val id: SnapshotStateList<Any?>,
    private val enabled: State<*>,
    private val key: String,
    private val params: Map<String, Any>,
    private val status: MutableState<Boolean>,
    private val callbackA: StateHandle,
    private val callbackB: StateHandle,
    private val result: MutableState<String?>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // enabled must hold a Boolean; an empty selection skips the fetch and leaves every state
        // unchanged.
        if ((enabled.value as Boolean) && !id.isEmpty()) {
            DiscoverRows.fetch(key, params, id, status, callbackA, callbackB, result)
        }
    }
}
