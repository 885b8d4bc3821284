/*
 * The permission editor's save (ProfileScreenLambda's permission kind, SavePermissionsLambda): runs
 * one save at a time in its scope; isRunning while it does, its failure's message in error. Kind 2
 * (NotificationSettingsContent's save button) hands its form to settings (SettingsState).
 */
package unnamed

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class SaveAction(private val scope: CoroutineScope?) : Supplier {
    /** Kind 2, NotificationSettingsContent's save button: settings saves form for user index. */
    constructor(kind: Byte) : this(null as CoroutineScope?)
    @JvmField var settings: SettingsState? = null
    @JvmField var form: SettingsForm? = null
    @JvmField var index = 0

    override fun invoke() = settings!!.save(index, form!!)

    private var running by mutableStateOf(false)
    var error by mutableStateOf<String?>(null)

    fun isRunning() = running

    fun run(block: suspend () -> Unit) {
        if (running) return
        running = true
        scope!!.launch {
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
