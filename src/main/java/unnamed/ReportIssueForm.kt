/*
 * The report-an-issue dialog that the media page's report item opens (its issueForm state true):
 * NotificationSettingsContent2 kind 2's form (the title; the type's chips; for a series the season
 * and episode, "0" being all; the description; the error) and Submit, which runs ReportIssueJob
 * (POST /issue for the media's id) and on success closes the form and opens the new issue's page
 * (MultiCaseLambda case 4); the page's cached details are dropped so that it lists the new issue.
 */
package unnamed

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavHostController
import com.raldevex.seerrctrl.R
import kotlinx.coroutines.launch
import org.json.JSONObject

@Composable
fun ReportIssueForm(type: String, details: JSONObject, mediaInfo: JSONObject?, open: MutableState<Any?>, navigator: NavHostController) {
    val isTv = type == "tv"
    val loading = remember { mutableStateOf<Any?>(false) }
    val error = remember { mutableStateOf<Any?>(null) }
    val issueType = remember { mutableStateOf<Any?>(1) }
    val season = remember { mutableStateOf<Any?>("0") }
    val episode = remember { mutableStateOf<Any?>("0") }
    val message = remember { mutableStateOf<Any?>("") }
    val scope = rememberCoroutineScope()
    AlertDialog(
        onDismissRequest = { if (loading.value != true) open.value = false },
        title = { Text(stringResource(R.string.report_an_issue)) },
        text = {
            val form = NotificationSettingsContent2(2.toByte())
            form.viewModel = details
            form.enabled = isTv
            form.state = ArrayList(JsonUtils.toJsonObjectList(JsonUtils.optJsonArray(details, "seasons"))
                .filter { JsonUtils.optIntOrDefault(it, "seasonNumber", 0) > 0 })
            form.backgroundAllowed = issueType
            form.context = season
            form.subscriptions = episode
            form.tokenValue = message
            form.errorMessage = error
            form.invoke(currentComposer, 0)
        },
        confirmButton = {
            Button(onClick = {
                val done = MultiCaseLambda(4.toByte())
                done.first = navigator
                done.second = open
                val reported = { id: Int ->
                    MediaDetailsCache.invalidate(type, JsonUtils.optIntOrDefault(details, "id", 0))
                    done.invoke(id)
                    Unit
                }
                val job = ReportIssueJob(JsonUtils.optIntOrDefault(mediaInfo, "id", 0), reported, loading, error, issueType, message, season, episode)
                scope.launch { job.invoke(this) }
            }, enabled = loading.value != true) {
                val label = AuthButtonContent(0.toByte())
                label.signedIn = loading
                label.invoke(this, currentComposer, 0)
            }
        },
        dismissButton = { TextButton({ open.value = false }, enabled = loading.value != true) { Text(stringResource(R.string.cancel)) } },
    )
}
