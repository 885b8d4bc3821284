/*
 * The permission editor's save (ProfileScreenLambda's permission kind, SavePermissionsLambda): runs
 * one save at a time in its scope; isRunning while it does, its failure's message in error.
 */
package unnamed

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class SaveAction(private val scope: CoroutineScope) {
    private var running by mutableStateOf(false)
    var error by mutableStateOf<String?>(null)

    fun isRunning() = running

    fun run(block: suspend () -> Unit) {
        if (running) return
        running = true
        scope.launch {
            try {
                block()
                error = null
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                error = e.message ?: e.toString()
            } finally {
                running = false
            }
        }
    }
}
