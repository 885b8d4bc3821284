/*
 * Minified holder kept under its name for ProfileScreenLambda: a user's request history, the
 * requests list's cards (RequestItem) of GET /request?requestedBy={userId}, newest first, a page of 10.
 */
package unnamed

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.padding
import com.raldevex.seerrctrl.R
import kotlinx.coroutines.CancellationException
import org.json.JSONObject

/**
 * Keeps two shared composable blocks, each built once as a lambda instance, and requestHistory,
 * which loads the first ten requests made by one user, sorted by the added field, and lists them
 * as RequestItem cards under a heading. The load runs again when the user id or a reload counter
 * changes, and that counter is handed to every card.
 */
object SharedComposables {
    /** settingsForm's extra content when its caller gives none: nothing. */
    @JvmField val defaultContent = ComposableBlock(composableLambdaInstance(-1036312702, false) { _: Composer, _: Int -> })

    /** The discover sliders' add dialog's title (IconContentLambda kind 21, "Add slider"). */
    @JvmField val closeIcon = ComposableBlock(composableLambdaInstance(-1187391553, false, IconContentLambda(21)))

    @JvmStatic
    fun requestHistory(modifier: Modifier?, userId: Int, composer: Composer, changed: Int, default: Int) = composeWith(composer) {
        val session = AppContextHolder.session
        val navigator = LocalsHolder.navigationKey.current
        val scope = rememberCoroutineScope()
        val host = remember { MessageHost(scope, SnackbarHostState()) }
        // The counter, list and error are keyed on userId, so showing another user starts from an
        // empty list and no error.
        val reload = remember(userId) { mutableIntStateOf(0) }
        val items = remember(userId) { mutableStateListOf<JSONObject>() }
        val error = remember(userId) { mutableStateOf<String?>(null) }
        // Runs again for a new user or a changed counter; a running load is cancelled when a key
        // changes.
        LaunchedEffect(userId, reload.intValue) {
            runCatching {
                val page = AppContextHolder.api.getObject("/request", mapOf("take" to 10, "skip" to 0, "sort" to "added", "requestedBy" to userId))
                // The list is replaced only after a successful fetch, so a failed reload keeps the
                // previous cards next to the error.
                items.clear()
                items.addAll(JsonUtils.toJsonObjectList(JsonUtils.optJsonArray(page, "results")))
                error.value = null
            }.onFailure {
                // Cancellation is rethrown, so a cancelled load ends quietly instead of showing as
                // an error.
                if (it is CancellationException) throw it
                error.value = it.message ?: it.toString()
            }
        }
        LazyColumn(modifier ?: Modifier.fillMaxSize()) {
            item { Text(stringResource(R.string.requests), Modifier.padding(16.dp)) }
            error.value?.let { message -> item { Text(message, Modifier.padding(16.dp)) } }
            // Cards are keyed by id, which is read as 0 when missing.
            items(items, { JsonUtils.optIntOrDefault(it, "id", 0) }) {
                RequestItem(it, session.hasPermission(longArrayOf(16L), false), session, navigator, host, reload, mutableListOf())
            }
        }
    }
}
