/*
 * The about page's body (SettingsScreens.aboutSection, kind 0): the server's about figures (scope,
 * GET /settings/about: version, totals, time zone, data path) with its status (fetchStatus, GET
 * /status: commit, update available, commits behind, restart) as VersionInfoLambda's rows.
 */
package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.produceState
import androidx.compose.ui.Modifier
import kotlinx.coroutines.CancellationException
import org.json.JSONObject

/**
 * scope must be set before the first invoke, because invoke reads it with !!. The kind value is
 * stored but not read.
 */
class AboutContentLambda(private val kind: Byte) : (PaddingValues, Composer, Int) -> Unit {
    @JvmField var scope: LoadableState? = null

    override fun invoke(padding: PaddingValues, composer: Composer, changed: Int) = composeWith(composer) {
        val state = scope!!
        // Keyed on the loaded about content, so the status is fetched again whenever that content
        // changes. A CancellationException is rethrown so the old fetch stops when the keys
        // change; any other failure yields null.
        val status = produceState<JSONObject?>(null, state.content.value) {
            value = try { SettingsApiCalls.fetchStatus() } catch (e: CancellationException) { throw e } catch (e: Exception) { null }
        }.value
        Box(Modifier.fillMaxSize().padding(padding)) {
            val about = state.content.value as JSONObject?
            val error = state.errorMessage.value
            // The loading indicator takes precedence. An error shows only when no about data
            // exists, so earlier content stays on screen after a failed reload. When nothing is
            // loading and there is neither data nor an error, the box stays empty.
            if (state.loading.value) LocalsHolder.loadingIndicator(null, currentComposer, 0, 0)
            else if (about == null && error != null) LocalsHolder.errorWithRetry(error, null, state.retry, currentComposer, 0, 0)
            else if (about != null) Column(Modifier.verticalScroll(rememberScrollState())) {
                // The status may still be null here, either while it is being fetched or after the
                // fetch failed.
                Checks.versionDetails(about, status, currentComposer, 0)
            }
        }
    }
}
