/*
 * The request sheet of a media page (its trunk): opened by the page's Request / Request 4K (requestSheet,
 * true for 4K) or a request's row (editedRequest, the request). The standard / 4K options
 * (RequestSheetContent kind 3, new requests only), a series' seasons, for an account that may choose them
 * the server, quality profile, root folder, language profile and tags (LoadUsersSuspend, ServerProfileSync),
 * the user to request for, the server's refusal, and the request button (RequestSheetContent's default
 * kind) that runs SubmitRequestJob; done, the page reloads.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.FilterChip
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import com.raldevex.seerrctrl.R
import kotlinx.coroutines.launch
import org.json.JSONObject
import androidx.compose.runtime.MutableState as State

/** REQUEST_ADVANCED and MANAGE_REQUESTS: the server options; MANAGE_USERS: the user to request for. */
private val ADVANCED = longArrayOf(8192L, 16L)
private val MANAGE_USERS = longArrayOf(8L)

/**
 * Every holder below is a MutableState<Any?>, and the casts to typed State for LoadUsersSuspend
 * and ServerProfileSync are unchecked, so serverId, profileId and languageProfileId may only ever
 * hold an Int or null, and rootFolder a String or null.
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun RequestSheetHost(details: JSONObject, type: String, id: Int, title: String, requestSheet: State<Any?>,
                     editedRequest: State<Any?>, host: MessageHost, reload: () -> Unit) {
    val edited = editedRequest.value as JSONObject?
    if (requestSheet.value == null && edited == null) return
    // The sheet shows only while one of the two states is set, so clearing both here both closes
    // it and sends the next composition out at the early return above.
    val close = { requestSheet.value = null; editedRequest.value = null }
    val session = AppContextHolder.session
    val isTv = type == "tv"
    val service = if (isTv) "sonarr" else "radarr"
    val advanced = session.checkPermissions(ADVANCED, true)
    val forUsers = session.checkPermissions(MANAGE_USERS, false)
    // An edited request keeps its own is4k; a new one picks 4K only when requestSheet holds
    // exactly true, so any other non-null value opens it as standard.
    val fourK = remember(edited) { mutableStateOf(edited?.let { JsonUtils.optBooleanOrDefault(it, "is4k", false) } ?: (requestSheet.value == true)) }
    val seasons = remember(edited) {
        // Keyed on edited, so opening another request starts again from that request's seasons,
        // while a new request starts with none chosen; a season with no seasonNumber is read as 0.
        ItemSelection().apply { edited?.let { addAll(JsonUtils.toJsonObjectList(JsonUtils.optJsonArray(it, "seasons")).map { s -> JsonUtils.optIntOrDefault(s, "seasonNumber", 0) }) } }
    }
    val tags = remember(edited) { ItemSelection().apply { edited?.let { addAll(JsonUtils.toIntList(JsonUtils.optJsonArray(it, "tags"))) } } }
    val servers = remember { mutableStateOf<List<JSONObject>>(emptyList()) }
    val users = remember { mutableStateOf<List<JSONObject>>(emptyList()) }
    // Null on a new request, meaning no server is chosen yet; the same holds for profileId,
    // rootFolder and languageProfileId below.
    val serverId = remember(edited) { mutableStateOf<Any?>(edited?.let { JsonUtils.optIntegerValue(it, "serverId") }) }
    val serverState = remember { mutableStateOf<JSONObject?>(null) }
    val profileId = remember(edited) { mutableStateOf<Any?>(edited?.let { JsonUtils.optIntegerValue(it, "profileId") }) }
    val rootFolder = remember(edited) { mutableStateOf<Any?>(edited?.let { JsonUtils.optNonEmptyString(it, "rootFolder") }) }
    val languageProfileId = remember(edited) { mutableStateOf<Any?>(edited?.let { JsonUtils.optIntegerValue(it, "languageProfileId") }) }
    // Null when the request has no requestedBy; the request-as chips then count the session's own
    // user as chosen.
    val userId = remember(edited) { mutableStateOf<Any?>(JsonUtils.optIntegerValue(JsonUtils.optJsonObject(edited, "requestedBy"), "id")) }
    // The button is disabled only while this is exactly true, so both false and null leave it
    // usable.
    val submitting = remember { mutableStateOf<Any?>(false) }
    val error = remember { mutableStateOf<Any?>(null) }
    val scope = rememberCoroutineScope()
    // Anime (the TMDB keyword the server knows it by) picks the servers' anime defaults on Sonarr.
    val anime = JsonUtils.toJsonObjectList(JsonUtils.optJsonArray(details, "keywords")).any { JsonUtils.optIntOrDefault(it, "id", 0) == 210024 }
    LaunchedEffect(fourK.value) {
        // On a new request, switching between standard and 4K drops the chosen server because the
        // list loaded next depends on fourK; an edited request keeps its stored server.
        if (edited == null) serverId.value = null
        LoadUsersSuspend.run(advanced, service, forUsers, fourK.value, servers, serverId as State<Int?>, users)
    }
    // Runs again each time serverId changes, whether LoadUsersSuspend or a chip changed it;
    // without advanced permission the profile fields keep the values they started with.
    LaunchedEffect(serverId.value) {
        if (advanced) ServerProfileSync(service, edited, anime, isTv, tags, serverId as State<Int?>, serverState,
            profileId as State<Int?>, rootFolder as State<String?>, languageProfileId as State<Int?>).sync()
    }
    Dialog(onDismissRequest = close) {
        Surface(shape = RoundedCornerShape(16.dp)) {
            Column(Modifier.padding(20.dp).verticalScroll(rememberScrollState()), verticalArrangement = Arrangement.spacedBy(8.dp)) {
                Text(title, style = MaterialTheme.typography.titleLarge)
                // Only a new request may pick standard or 4K; an edit submits with its stored
                // is4k.
                if (edited == null) {
                    val options = RequestSheetContent(3)
                    options.first = OptionItem(stringResource(R.string.standard), !fourK.value) { fourK.value = false }
                    options.second = session
                    options.flag = isTv
                    options.third = OptionItem(stringResource(R.string.four_k), fourK.value) { fourK.value = true }
                    options.invoke(OptionScope(this), currentComposer, 0)
                }
                if (isTv) {
                    val numbers = JsonUtils.toJsonObjectList(JsonUtils.optJsonArray(details, "seasons"))
                        .map { JsonUtils.optIntOrDefault(it, "seasonNumber", 0) }.filter { it > 0 }
                    Choices(stringResource(R.string.seasons), numbers.map { it to stringResource(R.string.season_2, it) }, { it in seasons }) {
                        if (it in seasons) seasons.remove(it) else seasons.add(it)
                    }
                }
                if (advanced) {
                    val server = serverState.value
                    // The server chips appear only when there are at least two servers; with one
                    // or none, serverId stays whatever LoadUsersSuspend set.
                    if (servers.value.size > 1) Choices(stringResource(R.string.server), servers.value.map { JsonUtils.optIntOrDefault(it, "id", 0) to (JsonUtils.optNonEmptyString(it, "name") ?: "") },
                        { it == serverId.value }) { serverId.value = it }
                    Choices(stringResource(R.string.quality_profile), named(server, "profiles", "name"), { it == profileId.value }) { profileId.value = it }
                    val folders = named(server, "rootFolders", "path")
                    // The root folder is stored by its path, not its id, so a chip counts as
                    // chosen when its path matches. With folders (1, "/tv") and (2, "/anime") and
                    // rootFolder "/anime", chip 2 shows as chosen, and tapping 1 stores "/tv".
                    Choices(stringResource(R.string.root_folder), folders, { id -> folders.firstOrNull { it.first == id }?.second == rootFolder.value }) { id ->
                        rootFolder.value = folders.first { it.first == id }.second
                    }
                    if (isTv) Choices(stringResource(R.string.language_profile), named(server, "languageProfiles", "name"), { it == languageProfileId.value }) { languageProfileId.value = it }
                    Choices(stringResource(R.string.tags), named(server, "tags", "label"), { it in tags }) { if (it in tags) tags.remove(it) else tags.add(it) }
                }
                if (forUsers) Choices(stringResource(R.string.request_as), users.value.map { JsonUtils.optIntOrDefault(it, "id", 0) to (JsonUtils.optNonEmptyString(it, "displayName") ?: "") },
                    { it == (userId.value ?: session.getUserId()) }) { userId.value = it }
                (error.value as String?)?.let { Text(it, color = MaterialTheme.colorScheme.error) }
                Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End) {
                    TextButton(close) { Text(stringResource(R.string.cancel)) }
                    Button({
                        // Messages go out through the page's scope rather than the sheet's, and on
                        // success the job closes the sheet before reloading the page.
                        val job = SubmitRequestJob(type, id, fourK.value, isTv, details, seasons, advanced, tags, edited,
                            { message -> host.scope.launch { host.showMessage(message) } }, title,
                            object : Supplier { override fun invoke() { close(); reload() } },
                            submitting, error, serverId, profileId, rootFolder, languageProfileId, userId, session)
                        // The job runs in the sheet's scope. Because the early return comes before
                        // rememberCoroutineScope, that scope is cancelled once the sheet closes
                        // and leaves composition.
                        scope.launch { job.run() }
                    }, enabled = submitting.value != true) {
                        // The button's label is drawn by RequestSheetContent kind 4 from the
                        // edited request, the series flag, the chosen seasons and the submitting
                        // state.
                        val label = RequestSheetContent(4)
                        label.first = edited
                        label.flag = isTv
                        label.second = seasons
                        label.third = MutableValue(submitting)
                        label.invoke(RowContentScope(this), currentComposer, 0)
                    }
                }
            }
        }
    }
}

/** The (id, name) pairs of one of the server's lists. */
private fun named(server: JSONObject?, list: String, name: String) =
    JsonUtils.toJsonObjectList(JsonUtils.optJsonArray(server, list)).map { JsonUtils.optIntOrDefault(it, "id", 0) to (JsonUtils.optNonEmptyString(it, name) ?: "") }

/** A titled row of chips, one an option; a tap picks (or for a set, toggles) it. */
@OptIn(ExperimentalLayoutApi::class)
@Composable
private fun ColumnScope.Choices(label: String, options: List<Pair<Int, String>>, selected: (Int) -> Boolean, pick: (Int) -> Unit) {
    // An empty list shows nothing at all, not even its label, so, for example, the profile rows
    // stay hidden until the server's details have arrived.
    if (options.isEmpty()) return
    Text(label, style = MaterialTheme.typography.labelLarge)
    FlowRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        // Each chip asks the caller's predicate whether it is chosen, so single choices and
        // toggled sets share this row.
        for ((key, name) in options) FilterChip(selected(key), { pick(key) }, { Text(name) })
    }
}
