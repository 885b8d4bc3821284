/*
 * An issue's page (route issue/{id}): GET /issue/{id}, a spinner while it loads, the error with
 * retry when it fails; then its card (RequestSheetContent kind 0: the media's poster and title, from
 * its details GET /movie|tv/{tmdbId} as the issue's media carries neither, the type and status, the
 * first comment and the byline); for a manager of issues or its reporter the resolve or reopen
 * button (kind 1: POST /issue/{id}/resolved or /open, ApiRequestCall codes 5 and 6); the comments
 * after the first, each a comment row (ComposeContent's default variant: its menu for the comment's
 * author, who may edit it, or for a manager of issues; delete is DELETE /issueComment/{id},
 * ApiRequestCall code 7), and the field that adds a comment (POST /issue/{id}/comment {message}) or
 * saves the one being edited (PUT /issueComment/{id} {message}). A failed call shows its error in
 * the snackbar; each done call reads the issue again.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.raldevex.seerrctrl.R
import kotlinx.coroutines.CancellationException
import org.json.JSONObject

@Composable
fun IssueScreen(id: Int) {
    val issue = remember(id) { mutableStateOf<Any?>(null) }
    val media = remember(id) { mutableStateOf<JSONObject?>(null) }
    val failure = remember(id) { mutableStateOf<String?>(null) }
    val reload = remember(id) { mutableIntStateOf(0) }
    LaunchedEffect(id, reload.intValue) {
        failure.value = null
        try {
            val loaded = AppContextHolder.api.getObject("/issue/$id", emptyMap())
            issue.value = loaded
            val info = JsonUtils.optJsonObject(loaded, "media")
            media.value = runCatching {
                MediaDetailsCache.fetchMedia(JsonUtils.optNonEmptyString(info, "mediaType") ?: "movie", JsonUtils.optIntOrDefault(info, "tmdbId", 0))
            }.getOrNull() as JSONObject? ?: info
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            failure.value = e.message ?: e.toString()
        }
    }
    val data = issue.value as JSONObject?
    val error = failure.value
    if (data == null) {
        if (error != null) LocalsHolder.errorWithRetry(error, null, { reload.intValue++ }, currentComposer, 0, 0)
        else LocalsHolder.loadingIndicator(null, currentComposer, 0, 0)
        return
    }
    val snackbar = remember { SnackbarHostState() }
    val scope = rememberCoroutineScope()
    val host = remember(scope) { MessageHost(scope, snackbar) }
    val session = AppContextHolder.session
    val me = JsonUtils.optIntOrDefault(session.getCurrentUser(), "id", 0)
    val draft = remember(id) { mutableStateOf("") }
    val editing = remember(id) { mutableStateOf<Int?>(null) }
    val again: suspend () -> Unit = { reload.intValue++ }
    val isOpen = JsonUtils.optIntOrDefault(data, "status", 1) == 1
    val reporter = JsonUtils.optJsonObject(data, "createdBy")
    Box(Modifier.fillMaxSize()) {
        LazyColumn(Modifier.fillMaxSize()) {
            item {
                val card = RequestSheetContent(0.toByte())
                card.first = media.value
                card.second = data
                card.third = reporter
                card.flag = isOpen
                Box(Modifier.fillMaxWidth()) { card.invoke(this, currentComposer, 0) }
            }
            if (session.checkPermissions(longArrayOf(1048576L), false) || JsonUtils.optIntOrDefault(reporter, "id", -1) == me) {
                item {
                    val button = RequestSheetContent(1.toByte())
                    button.first = data
                    button.second = ActionHandler { item, resolved, state ->
                        host.show(null, { (state as IssueReload).reload.intValue++ }) { ApiRequestCall(item, null, if (resolved) 5 else 6)() }
                    }
                    button.third = IssueReload(reload)
                    button.flag = isOpen
                    Column(Modifier.padding(horizontal = 12.dp)) { button.invoke(ActionScope(this), currentComposer, 0) }
                }
            }
            items(JsonUtils.toJsonObjectList(JsonUtils.optJsonArray(data, "comments")).drop(1), { JsonUtils.optIntOrDefault(it, "id", 0) }) { comment ->
                val commentId = JsonUtils.optIntOrDefault(comment, "id", 0)
                val user = JsonUtils.optJsonObject(comment, "user")
                val row = ComposeContent(4.toByte())
                row.first = comment
                row.second = JsonUtils.optIntOrDefault(user, "id", -1) == me
                row.third = { draft.value = JsonUtils.optNonEmptyString(comment, "message") ?: ""; editing.value = commentId }
                row.fourth = remember { mutableStateOf(false) }
                row.fifth = user
                row.sixth = session
                row.seventh = { host.show(null, again) { ApiRequestCall(JSONObject().put("id", commentId), null, 7)() } }
                Row { row.invoke(this, currentComposer, 0) }
            }
            item {
                Column(Modifier.fillMaxWidth().padding(horizontal = 12.dp, vertical = 8.dp), Arrangement.spacedBy(8.dp)) {
                    OutlinedTextField(draft.value, { draft.value = it }, Modifier.fillMaxWidth(),
                        label = { Text(stringResource(R.string.add_comment)) }, minLines = 2)
                    Button({
                        val text = draft.value.trim()
                        val edited = editing.value
                        host.show(null, { draft.value = ""; editing.value = null; again() }) {
                            val body = JsonUtils.jsonOf("message" to text)
                            if (edited != null) AppContextHolder.api.put("/issueComment/$edited", body)
                            else AppContextHolder.api.post("/issue/$id/comment", body)
                        }
                    }, enabled = draft.value.isNotBlank() && !host.isBusy()) {
                        Text(stringResource(if (editing.value != null) R.string.save else R.string.add_comment))
                    }
                }
            }
        }
        SnackbarHost(snackbar, Modifier.align(Alignment.BottomCenter))
    }
}

/** The page's state handed to the resolve / reopen button's handler: the reload that reads the issue again. */
private class IssueReload(val reload: MutableIntState) : UiState
