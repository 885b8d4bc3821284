/*
 * Bodies of SettingsScreens' user pages: kind 2 the users page, its list (scope, loaded by
 * SettingsLoaderLambda kind 3, later pages as its end shows) as rows of ItemCardRenderer's user kind
 * (a tap opens user/<id>, a long press selects), the spinner while loading and the error with retry;
 * its header: Import (the media server's users, RequestMoviesTask kind 1) and, while rows are
 * selected, select all loaded / none (ScreenLambda kind 7) and their permissions (ActionRunner's default).
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.raldevex.seerrctrl.R
import org.json.JSONObject

/**
 * invoke does not branch on kind. It needs scope and colors set before composing: both are read
 * with a non-null assertion or cast.
 */
class UsersLambda(private val kind: Byte) : (PaddingValues, Composer, Int) -> Unit {
    /**
     * The page's loader state: content holds the first page's JSON, and loading, errorMessage and
     * retry drive the spinner, the error view and the reload after an import.
     */
    @JvmField var scope: LoadableState? = null
    /** The page's message host (SettingsScreens' colorScheme, the app's ColorScheme). */
    @JvmField var colors: Any? = null

    override fun invoke(padding: PaddingValues, composer: Composer, changed: Int) = composeWith(composer) {
        val state = scope!!
        val navigator = LocalsHolder.navigationKey.current
        // Selected user ids. The row renderer's long press, the header's select-all and the
        // permissions save all share this one remembered list.
        val selection = remember { mutableStateListOf<Int>() }
        val host = colors as MessageHost
        // Non-null while the permissions dialog is open. Its AttemptsTracker holds the permission
        // bits being edited. Cancel and dismiss set it back to null, and the save action receives
        // this state too.
        val editing = remember { mutableStateOf<AttemptsTracker?>(null) }
        val importing = remember { mutableStateOf(false) }
        Box(Modifier.fillMaxSize().padding(padding)) {
            val json = state.content.value as JSONObject?
            val error = state.errorMessage.value
            // Loading comes first, so the spinner shows even when older content exists. The error
            // with retry shows only when there is no content, and an error beside loaded content
            // leaves the list in place.
            if (state.loading.value) LocalsHolder.loadingIndicator(null, currentComposer, 0, 0)
            else if (json == null && error != null) LocalsHolder.errorWithRetry(error, null, state.retry, currentComposer, 0, 0)
            else if (json != null) {
                // Rows of later pages, appended by the paging effect. It is keyed on json, so a
                // new first page, for example after retry, starts with none.
                val more = remember(json) { mutableStateListOf<JSONObject>() }
                // Rebuilt each composition: the first page followed by the appended rows, so
                // users.size grows as more fills.
                val users = JsonUtils.toJsonObjectList(json.optJSONArray("results")) + more
                // The total comes from pageInfo.results. Without pageInfo it equals the loaded
                // count, which stops paging. Example: 25 loaded of 60 fetches more when row 24
                // shows, and at 60 nothing more is asked.
                val total = json.optJSONObject("pageInfo")?.optInt("results") ?: users.size
                // One renderer draws every row: it gets the combined list, the navigator for taps
                // and the selection for long presses.
                val rows = ItemCardRenderer(7)
                rows.items = users
                rows.payload = navigator
                rows.extra = selection
                LazyColumn {
                    item {
                        val itemScope = this
                        Row(verticalAlignment = Alignment.CenterVertically) {
                            TextButton({ importing.value = true }) { Text(stringResource(R.string.import_users)) }
                            if (selection.isNotEmpty()) {
                                // Ids of loaded rows only, with 0 for a row without an id.
                                val ids = users.map { JsonUtils.optIntOrDefault(it, "id", 0) }
                                // The label gets copies of the selection and the ids taken at
                                // composition, not the live lists.
                                val label = ScreenLambda(7)
                                label.payload = ArrayList(selection)
                                label.extra = ArrayList(ids)
                                // Compares sizes only. If the selection is not as large as the
                                // loaded ids, it becomes all of them, otherwise it empties.
                                // Example: 3 of 25 selected gives all 25, and 25 of 25 gives none.
                                TextButton({ val all = selection.size != ids.size; selection.clear(); if (all) selection.addAll(ids) }) {
                                    label.invoke(itemScope, currentComposer, 0)
                                }
                                // A fresh AttemptsTracker opens the permissions dialog for the
                                // selected users.
                                TextButton({ editing.value = AttemptsTracker() }) { Text(stringResource(R.string.permissions)) }
                            }
                        }
                    }
                    items(users.size) { index ->
                        // The next page (GET /user past the loaded ones) once the last loaded row shows.
                        if (index == users.size - 1 && users.size < total) LaunchedEffect(users.size) {
                            // The request starts at offset users.size and the effect is keyed on
                            // that size, so each page is asked once. On failure the message goes
                            // to the host, and the effect does not restart by itself while the
                            // size is unchanged.
                            runCatching { SettingsLoaderLambda.usersPage(users.size) }
                                .onSuccess { more.addAll(JsonUtils.toJsonObjectList(it.optJSONArray("results"))) }
                                .onFailure { host.showMessage(it.message ?: it.toString()) }
                        }
                        // Draws row index of rows.items through the renderer filled above.
                        rows.m(this, index, currentComposer, 0)
                    }
                }
            }
        }
        // Outside the Box, so the dialog shows whatever the list's state is.
        editing.value?.let { tracker ->
            AlertDialog({ editing.value = null }, {
                TextButton({
                    // Save hands ActionRunner kind 12 the message host, the editing state, the
                    // navigator, the tracker with the edited bits and the selected ids.
                    val save = ActionRunner(12)
                    save.firstArg = host
                    save.secondArg = editing
                    save.thirdArg = navigator
                    save.fourthArg = tracker
                    save.fifthArg = selection
                    save.invoke()
                }) { Text(stringResource(R.string.save)) }
            }, dismissButton = { TextButton({ editing.value = null }) { Text(stringResource(R.string.cancel)) } },
                title = { Text(stringResource(R.string.permissions)) },
                text = {
                    Column(Modifier.verticalScroll(rememberScrollState())) {
                        // Starts from the tracker's bits and writes each change back to
                        // tracker.permissions.
                        PermissionViews.permissionEditor(tracker.permissions.longValue, false, { tracker.permissions.longValue = it }, currentComposer, 0, 0)
                    }
                })
        }
        // A finished import closes the dialog and reloads the first page through retry.
        if (importing.value) importDialog({ importing.value = false }) { importing.value = false; state.retry() }
    }

    /** The media server's users not yet users (GET /settings/plex|jellyfin/users), checked ones imported by RequestMoviesTask kind 1. */
    @Composable
    private fun importDialog(onDismiss: () -> Unit, onDone: () -> Unit) {
        // Any type other than Plex, null included, uses the Jellyfin list, and the title names
        // Jellyfin when the type is null.
        val type = AppContextHolder.session.getMediaServerType()
        val plex = type == MediaServerType.Plex
        // Null while loading. The spinner shows only while both this and error are null.
        val candidates = remember { mutableStateOf<List<JSONObject>?>(null) }
        val error = remember { mutableStateOf<String?>(null) }
        // Picked ids as strings from optString. The import button stays disabled while none are
        // picked.
        val picked = remember { mutableStateListOf<String>() }
        val coroutines = rememberCoroutineScope()
        // Keyed on plex, so the list is fetched once while the dialog stays shown. A failure
        // leaves candidates null and fills error instead.
        LaunchedEffect(plex) {
            runCatching { AppContextHolder.api.getArray(if (plex) "/settings/plex/users" else "/settings/jellyfin/users", emptyMap()) }
                .onSuccess { candidates.value = JsonUtils.toJsonObjectList(it) }.onFailure { error.value = it.message ?: it.toString() }
        }
        AlertDialog(onDismiss, {
            TextButton({
                // Import runs on the dialog's coroutine scope and receives the Plex flag, the
                // picked ids, onDone and the error state.
                val import = RequestMoviesTask(1)
                import.first = coroutines
                import.isActive = plex
                import.second = picked
                import.third = onDone
                import.liveState = error
                import.invoke()
            }, enabled = picked.isNotEmpty()) { Text(stringResource(R.string.import_users)) }
        }, dismissButton = { TextButton(onDismiss) { Text(stringResource(R.string.cancel)) } },
            title = { Text(stringResource(R.string.import_from, (type ?: MediaServerType.Jellyfin).displayName())) },
            text = {
                Column(Modifier.verticalScroll(rememberScrollState())) {
                    error.value?.let { Text(it, color = MaterialTheme.colorScheme.error) }
                    val list = candidates.value
                    if (list == null && error.value == null) CircularProgressIndicator()
                    if (list != null && list.isEmpty()) Text(stringResource(R.string.no_users_to_import))
                    list?.forEach { user ->
                        val id = user.optString("id")
                        // A tap on the row or its box flips the id: remove returns false when the
                        // id is absent, and it is then added.
                        val toggle = { if (!picked.remove(id)) picked.add(id) }
                        Row(Modifier.fillMaxWidth().clickable(onClick = toggle), verticalAlignment = Alignment.CenterVertically) {
                            Checkbox(id in picked, { toggle() })
                            // Falls back to username when title is empty or missing.
                            Text(user.optString("title").ifEmpty { user.optString("username") })
                        }
                    }
                }
            })
    }
}
