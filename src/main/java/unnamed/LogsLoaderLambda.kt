/*
 * The logs page's loader (SettingsScreens.logsSection), a suspend lambda that
 * LocalsHolder.rememberKeyed runs again whenever the level, the filter text, the page size or the
 * counter changes: the first page of the server's log records (fetchLogs, with its debounce).
 */
package unnamed

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import org.json.JSONObject

class LogsLoaderLambda(private val filter: MutableState<Any?>, private val pageSize: MutableIntState, private val level: MutableState<Any?>, completion: Any?) : DrawDelegate {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(continuation: Any?): Any? {
        val load: suspend () -> List<JSONObject> = { fetchLogs(filter as MutableState<String>, pageSize, level as MutableState<String>) }
        return load.startCoroutineUninterceptedOrReturn(continuation as Continuation<List<JSONObject>>)
    }
}
