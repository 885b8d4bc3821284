/*
 * An issue's page (route issue/{id}): GET /issue/{id}, a spinner while it loads, the error with
 * retry when it fails; then the issue's comments after the first (which the card shows as its
 * description), each a comment row (ComposeContent's default variant: its menu for the comment's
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
    val failure = remember(id) { mutableStateOf<String?>(null) }
    val reload = remember(id) { mutableIntStateOf(0) }
    LaunchedEffect(id, reload.intValue) {
        failure.value = null
        try {
            issue.value = AppContextHolder.api.getObject("/issue/$id", emptyMap())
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
    Box(Modifier.fillMaxSize()) {
        LazyColumn(Modifier.fillMaxSize()) {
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
