/*
 * The details page of a movie or series (routes movie/{id} and tv/{id}): GET /movie|tv/{id}
 * (MediaDetailsCache.fetchMedia) into its model, again when the model's reload is raised, then the
 * lazy list that MediaDetailsLoader fills from it; a spinner while it loads, the error with retry when it fails. Its message host's
 * snackbar shows an action's failure. The action row's Request / Request 4K (requestSheet) and a
 * request's row (editedRequest) open the request sheet (RequestSheetHost), its report item
 * (issueForm) the issue form (ReportIssueForm). The manage sheet (RequestDetailsContent, an admin's
 * panel) shows while manageSheet is set, and the confirm dialog that its clear and remove actions
 * ask for (ConfirmDialogState in confirmState).
 */
package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import com.raldevex.seerrctrl.R
import kotlinx.coroutines.CancellationException
import org.json.JSONObject

@OptIn(ExperimentalMaterial3Api::class)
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
    val confirmState = remember { mutableStateOf<Any?>(null) }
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
        CompositionLocalProvider(LocalsHolder.messages provides host) { LazyColumn(Modifier.fillMaxSize()) { loader.invoke(this) } }
        SnackbarHost(snackbar, Modifier.align(Alignment.BottomCenter))
    }
    if (issueForm.value == true) ReportIssueForm(type, details, info, issueForm, navigator)
    RequestSheetHost(details, type, id, loader.user, requestSheet, editedRequest, host) { model.reload.intValue++ }
    if (manageSheet.value != null) {
        val panel = RequestDetailsContent()
        panel.title = loader.user
        panel.permissions = AppContextHolder.session
        panel.mediaId = JsonUtils.optIntegerValue(info, "id")
        panel.supports4k = JsonUtils.optBooleanOrDefault(AppContextHolder.session.getPublicSettings(),
            if (type == "tv") "series4kEnabled" else "movie4kEnabled", false)
        panel.mediaData = info
        panel.onClose = host
        panel.mediaType = type
        panel.requestData = details
        panel.onRefresh = object : jt0 { override fun a(): Any? { model.reload.intValue++; return Unit } }
        panel.onDelete = object : jt0 { override fun a(): Any? { manageSheet.value = null; return Unit } }
        panel.isSeries = type == "tv"
        panel.context = loader.context
        panel.navigator = confirmState
        ModalBottomSheet({ manageSheet.value = null }, sheetState = rememberModalBottomSheetState(true)) { panel.invoke(this, currentComposer, 0) }
    }
    val confirm = confirmState.value as ConfirmDialogState?
    if (confirm != null) {
        AlertDialog(
            onDismissRequest = { confirmState.value = null },
            confirmButton = {
                TextButton({
                    confirmState.value = null
                    host.show(null, { model.reload.intValue++; manageSheet.value = null }, confirm.action)
                }) { Text(stringResource(R.string.confirm)) }
            },
            dismissButton = { TextButton({ confirmState.value = null }) { Text(stringResource(R.string.cancel)) } },
            title = { Text(confirm.title) },
            text = { Text(confirm.message) },
        )
    }
}
