/*
 * The entry composables of the collection and person pages, for the navigator's routes
 * collection/<id> and person/<id>: each loads its data from the server (GET /collection/{id};
 * GET /person/{id} and /person/{id}/combined_credits) and shows the existing parts with it
 * (MovieListContent: header, movie grid and request dialog; SettingsContentLambda kind 8: the
 * header, PersonPageRenderer kind 0, and the credits grid).
 */
package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import kotlinx.coroutines.CancellationException
import org.json.JSONObject

/** Loads into state each time reloads changes: the spinner only while nothing is shown yet, the error with retry on failure. */
@Composable
private fun Load(state: LoadableState, vararg keys: Any?, load: suspend () -> Any?) {
    LaunchedEffect(*keys) {
        state.loading.value = state.content.value == null
        try {
            state.content.value = load()
            state.errorMessage.value = null
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            state.errorMessage.value = e.message ?: e.toString()
        }
        state.loading.value = false
    }
}

/** The collection's header, its movies and the dialog of "request all", with the messages in its snackbar. */
@Composable
fun CollectionScreen(id: Int) {
    val scope = rememberCoroutineScope()
    val snackbar = remember { SnackbarHostState() }
    val host = remember(scope) { MessageHost(scope, snackbar) }
    val reloads = remember { mutableIntStateOf(0) }
    val screen = remember { ScreenState { reloads.intValue++ } }
    val state = remember { LoadableState { reloads.intValue++ } }
    val dialog = remember { mutableStateOf<Boolean?>(null) }
    Load(state, id, reloads.intValue) { AppContextHolder.api.getObject("/collection/$id", emptyMap()) }
    Scaffold(snackbarHost = { SnackbarHost(snackbar) }, contentWindowInsets = WindowInsets(0)) { padding ->
        Box(Modifier.padding(padding)) {
            val json = state.content.value as JSONObject?
            val error = state.errorMessage.value
            if (state.loading.value) LocalsHolder.loadingIndicator(null, currentComposer, 0, 0)
            else if (json == null && error != null) LocalsHolder.errorWithRetry(error, null, state.retry, currentComposer, 0, 0)
            else if (json != null) {
                val content = MovieListContent()
                content.state = AppContextHolder.session
                content.repository = host
                content.filterState = screen
                content.pageIndex = id
                content.navigator = LocalsHolder.navigationKey.current
                content.expandedState = dialog
                content.invoke(json, currentComposer, 0)
            }
        }
    }
}

/**
 * The person's page (SettingsContentLambda kind 8): the header (photo, name, dates, aliases,
 * biography, cast and crew chips) over the grid of their cast or crew credits.
 */
@Composable
fun PersonScreen(id: Int) {
    val reloads = remember { mutableIntStateOf(0) }
    val state = remember { LoadableState { reloads.intValue++ } }
    val bioExpanded = remember { mutableStateOf(false) }
    val showCrew = remember { mutableStateOf(false) }
    Load(state, id, reloads.intValue) {
        val api = AppContextHolder.api
        api.getObject("/person/$id", emptyMap()) to api.getObject("/person/$id/combined_credits", emptyMap())
    }
    @Suppress("UNCHECKED_CAST")
    val loaded = state.content.value as Pair<JSONObject, JSONObject>?
    val error = state.errorMessage.value
    if (state.loading.value) LocalsHolder.loadingIndicator(null, currentComposer, 0, 0)
    else if (loaded == null && error != null) LocalsHolder.errorWithRetry(error, null, state.retry, currentComposer, 0, 0)
    else if (loaded != null) {
        val page = SettingsContentLambda(8.toByte())
        page.capturedValue1 = LocalsHolder.navigationKey.current
        page.capturedValue2 = showCrew
        page.capturedValue3 = bioExpanded
        page.invoke(loaded, currentComposer, 0)
    }
}
