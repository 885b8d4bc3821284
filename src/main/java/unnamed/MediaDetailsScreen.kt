/*
 * The details page of a movie or series (routes movie/{id} and tv/{id}): GET /movie|tv/{id}
 * (MediaDetailsCache.fetchMedia) into its model, again when the model's reload is raised, then the
 * lazy list that MediaDetailsLoader fills from it; a spinner while it loads, the error with retry when it fails. Its message host's
 * snackbar shows an action's failure. The action row's Request / Request 4K (requestSheet) and a
 * request's row (editedRequest) open the request sheet (RequestSheetHost); the states it sets for the
 * issue form and the manage sheet are kept here for those screens to come.
 */
package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import kotlinx.coroutines.CancellationException
import org.json.JSONObject

@Composable
fun MediaDetailsScreen(type: String, id: Int) {
    val model = remember(type, id) { qf1() }
    val failure = remember(type, id) { mutableStateOf<String?>(null) }
    val attempt = remember(type, id) { mutableIntStateOf(0) }
    LaunchedEffect(model, attempt.intValue, model.reload.intValue) {
        failure.value = null
        // A reload that the page asks for (model.reload: a request or the watchlist changed) reads
        // the server again, not the cache.
        if (model.reload.intValue > 0) MediaDetailsCache.invalidate(type, id)
        try {
            model.c.value = MediaDetailsCache.fetchMedia(type, id)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            failure.value = e.message ?: e.toString()
        }
    }
    val details = model.c.value as JSONObject?
    val error = failure.value
    if (details == null) {
        if (error != null) LocalsHolder.errorWithRetry(error, null, { attempt.intValue++ }, currentComposer, 0, 0)
        else LocalsHolder.loadingIndicator(null, currentComposer, 0, 0)
        return
    }
    val snackbar = remember { SnackbarHostState() }
    val scope = rememberCoroutineScope()
    val host = remember(scope) { MessageHost(scope, snackbar) }
    val navigator = LocalsHolder.navigationKey.current
    val requestSheet = remember { mutableStateOf<Any?>(null) }
    val issueForm = remember { mutableStateOf<Any?>(null) }
    val manageSheet = remember { mutableStateOf<Any?>(null) }
    val editedRequest = remember { mutableStateOf<Any?>(null) }
    val info = JsonUtils.optJsonObject(details, "mediaInfo")
    val loader = MediaDetailsLoader()
    loader.context = LocalContext.current
    loader.colorScheme = host
    loader.callbacks = navigator
    loader.settingsRepository = AppContextHolder.session
    loader.primaryKind = MediaStatus.fromCode(JsonUtils.optIntegerValue(info, "status"))
    loader.secondaryKind = MediaStatus.fromCode(JsonUtils.optIntegerValue(info, "status4k"))
    loader.details = details
    loader.mediaInfo = info
    loader.idState = requestSheet
    loader.mediaAvailableState = manageSheet
    loader.navigator = navigator
    loader.titleState = issueForm
    loader.type = type
    loader.user = JsonUtils.optNonEmptyString(details, "title") ?: JsonUtils.optNonEmptyString(details, "name") ?: ""
    loader.isTv = type == "tv"
    loader.count = id
    loader.pagingSource = model
    loader.seriesIdState = editedRequest
    loader.requests = JsonUtils.toJsonObjectList(JsonUtils.optJsonArray(info, "requests"))
    Box(Modifier.fillMaxSize()) {
        LazyColumn(Modifier.fillMaxSize()) { loader.invoke(this) }
        SnackbarHost(snackbar, Modifier.align(Alignment.BottomCenter))
    }
    RequestSheetHost(details, type, id, loader.user, requestSheet, editedRequest, host) { model.reload.intValue++ }
}
