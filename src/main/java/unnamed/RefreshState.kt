/*
 * A pull-to-refresh page's loader state (ProfileScreenLambda's refresh and permission kinds): the
 * loaded value, whether a load runs and the last load's error; refresh() loads again in its scope.
 */
package unnamed

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class RefreshState(private val scope: CoroutineScope, private val load: suspend () -> Any?) {
    var value by mutableStateOf<Any?>(null)
    var refreshing by mutableStateOf(false)
    var error by mutableStateOf<String?>(null)

    fun refresh() {
        if (refreshing) return
        refreshing = true
        scope.launch {
            try {
                value = load()
                error = null
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                error = e.message ?: e.toString()
            } finally {
                refreshing = false
            }
        }
    }
}
