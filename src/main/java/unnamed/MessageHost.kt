/*
 * A screen's message host (ActionRunner names it SettingsState): show(message, followUp, request)
 * runs the request on scope, then the follow-up, then shows the message; a failed request shows
 * its error instead. showMessage puts one message in the screen's snackbar; isBusy: a request runs.
 * The decompiled actions type it ColorScheme, SettingsScreens ColorPalette.
 */
package unnamed

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.mutableIntStateOf
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class MessageHost(@JvmField val scope: CoroutineScope, @JvmField val snackbar: SnackbarHostState) : ColorPalette {
    /** Requests of show still running (a settings form's Save waits for them). */
    private val running = mutableIntStateOf(0)

    fun isBusy() = running.intValue > 0

    override fun isValid() = !isBusy()

    suspend fun showMessage(message: String) {
        snackbar.showSnackbar(message)
    }

    override fun show(message: String?, followUp: (suspend () -> Unit)?, request: suspend () -> Unit) {
        scope.launch {
            var failure: Exception? = null
            running.intValue++
            try {
                request()
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                failure = e
            } finally {
                running.intValue--
            }
            failure?.let {
                showMessage(it.message ?: it.toString())
                return@launch
            }
            followUp?.invoke()
            if (message != null) showMessage(message)
        }
    }

    /** The decompiled name of show. */
    fun launch(message: String?, followUp: (suspend () -> Unit)?, request: suspend () -> Unit) = show(message, followUp, request)

    companion object {
        /** show with its defaults: bit 0 of mask drops the message, bit 1 the follow-up. */
        @JvmStatic
        fun launchWith(host: MessageHost, message: String?, followUp: (suspend () -> Unit)?, request: suspend () -> Unit, mask: Int) =
            host.show(if (mask and 1 != 0) null else message, if (mask and 2 != 0) null else followUp, request)
    }
}
