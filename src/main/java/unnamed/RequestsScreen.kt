/*
 * The requests list (route requests): the header, the filter (all or pending) and sort (newest or
 * last modified) chips, then the requests as cards (RequestCardContent), loaded a page at a time
 * (GET /request, take 10, skip) with the spinner (ActionRenderer 25) at the end while more remain.
 * A user who may not manage requests sees their own (requestedBy). The card's actions run through
 * RequestActionHandler in the screen's MessageHost; when one ends, the list loads again. A manager
 * may also swipe a pending request right to approve it or left to decline it (MultiStepAction kind
 * 7; the hint is ActionRenderer 24), or select requests with a long press: the selection bar
 * (PersonPageRenderer 4) approves or declines them after a confirm (RequestTextLambda's title), one
 * message counting those done (SelectionDecision).
 */
package unnamed

import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.border
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.TextButton
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.SwipeToDismissBox
import androidx.compose.material3.SwipeToDismissBoxValue
import androidx.compose.material3.rememberSwipeToDismissBoxState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import com.raldevex.seerrctrl.R
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import org.json.JSONObject

private const val PAGE = 10

@Composable
fun RequestsScreen() {
    val session = AppContextHolder.session
    val navigator = LocalsHolder.navigationKey.current
    val scope = rememberCoroutineScope()
    val snackbar = remember { SnackbarHostState() }
    val host = remember { MessageHost(scope, snackbar) }
    val canManage = session.hasPermission(longArrayOf(16L), false)
    val userId = session.getUserId()
    val filter = remember { mutableStateOf("all") }
    val sort = remember { mutableStateOf("added") }
    val reload = remember { mutableIntStateOf(0) }
    val items = remember { mutableStateListOf<JSONObject>() }
    val total = remember { mutableIntStateOf(-1) }
    val loaded = remember { mutableIntStateOf(0) }
    val failure = remember { mutableStateOf<String?>(null) }
    val selected = remember { mutableStateListOf<JSONObject>() }
    val confirm = remember { mutableStateOf<Boolean?>(null) }
    val batch = remember { Mutex() }
    // A page from skip on; the first page (skip 0) takes the place of what the list held.
    val loadPage: suspend (Int) -> Unit = { skip ->
        try {
            val page = AppContextHolder.api.getObject("/request", mapOf("take" to PAGE, "skip" to skip, "filter" to filter.value,
                "sort" to sort.value, "requestedBy" to if (canManage) null else userId))
            if (skip == 0) items.clear()
            val fetched = JsonUtils.toJsonObjectList(JsonUtils.optJsonArray(page, "results"))
            items.addAll(fetched.filter { r -> items.none { JsonUtils.optIntOrDefault(it, "id", 0) == JsonUtils.optIntOrDefault(r, "id", 0) } })
            loaded.intValue = skip + fetched.size
            total.intValue = JsonUtils.optIntOrDefault(JsonUtils.optJsonObject(page, "pageInfo"), "results", 0)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            failure.value = e.message ?: e.toString()
        }
    }
    // Another filter or sort shows the spinner until its first page; a reload keeps the list meanwhile.
    // Started before the load below (effects start in order), so a page that comes back at once isn't cleared.
    LaunchedEffect(filter.value, sort.value) {
        items.clear()
        total.intValue = -1
    }
    // Again once the signed-in user is known (a link opened at a cold start comes before it).
    LaunchedEffect(filter.value, sort.value, reload.intValue, userId, canManage) {
        failure.value = null
        selected.clear()
        loadPage(0)
    }
    Scaffold(snackbarHost = { SnackbarHost(snackbar) }) { padding ->
        LazyColumn(Modifier.padding(padding), contentPadding = PaddingValues(bottom = 20.dp), verticalArrangement = Arrangement.spacedBy(10.dp)) {
            item { LocalsHolder.header(stringResource(R.string.requests), null, null, currentComposer, 0, 6) }
            item {
                Row(Modifier.horizontalScroll(rememberScrollState()).padding(horizontal = 20.dp), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    for ((value, label) in listOf("all" to R.string.all, "pending" to R.string.request_pending)) {
                        FilterChip(filter.value == value, { filter.value = value }, { Text(stringResource(label)) })
                    }
                    for ((value, label) in listOf("added" to R.string.newest, "modified" to R.string.sort_modified)) {
                        FilterChip(sort.value == value, { sort.value = value }, { Text(stringResource(label)) })
                    }
                }
            }
            if (selected.isNotEmpty()) {
                item(key = "selection") {
                    Row(Modifier.padding(horizontal = 20.dp), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                        val bar = PersonPageRenderer(4)
                        bar.castList = ArrayList(selected)
                        bar.crewList = ArrayList(selected.filter { JsonUtils.optIntOrDefault(it, "status", 0) == RequestStatus.Pending.code })
                        bar.personData = batch
                        bar.collapsedState = scope
                        bar.expandedState = confirm
                        bar.invoke(this, currentComposer, 0)
                    }
                }
            }
            if (canManage && items.any { JsonUtils.optIntOrDefault(it, "status", 0) == RequestStatus.Pending.code }) {
                item(key = "hint") { Column(Modifier.padding(horizontal = 20.dp)) { ActionRenderer(24).invoke(this, currentComposer, 0) } }
            }
            failure.value?.let { item { LocalsHolder.errorWithRetry(it, null, { reload.intValue++ }, currentComposer, 0, 0) } }
            items(items, key = { JsonUtils.optIntOrDefault(it, "id", 0) }) { request ->
                RequestItem(request, canManage, session, navigator, host, reload, selected)
            }
            // total is -1 while the first page loads.
            if (failure.value == null && (loaded.intValue < total.intValue || total.intValue < 0)) {
                item(key = "more") {
                    Column { ActionRenderer(25).invoke(this, currentComposer, 0) }
                    if (total.intValue >= 0) LaunchedEffect(loaded.intValue) { loadPage(loaded.intValue) }
                }
            }
        }
    }
    val approve = confirm.value ?: return
    AlertDialog(
        onDismissRequest = { confirm.value = null },
        title = {
            val title = RequestTextLambda(1)
            title.approve = approve
            title.requests = ArrayList(selected)
            title.invoke(currentComposer, 0)
        },
        confirmButton = {
            TextButton({
                val chosen = selected.toList()
                confirm.value = null
                selected.clear()
                scope.launch {
                    batch.withLock { SelectionDecision(chosen, approve, host).invoke() }
                    reload.intValue++
                }
            }) { Text(stringResource(if (approve) R.string.approve else R.string.decline)) }
        },
        dismissButton = { TextButton({ confirm.value = null }) { ActionRenderer(26).invoke(this, currentComposer, 0) } },
    )
}

/** One request's card: the media's details (title, poster, dates) loaded through JsonFetchTask (MediaDetailsCache). */
@Composable
internal fun RequestItem(request: JSONObject, canManage: Boolean, session: ServerSettingsRepository, navigator: NavHostController,
                        host: MessageHost, reload: MutableIntState, selected: MutableList<JSONObject>) {
    val media = JsonUtils.optJsonObject(request, "media")
    val mediaType = JsonUtils.optNonEmptyString(request, "type") ?: JsonUtils.optNonEmptyString(media, "mediaType") ?: "movie"
    val tmdbId = JsonUtils.optIntOrDefault(media, "tmdbId", 0)
    val details = remember(mediaType, tmdbId) { mutableStateOf<JSONObject?>(null) }
    LaunchedEffect(mediaType, tmdbId) { JsonFetchTask(mediaType, tmdbId)(details) }
    val user = JsonUtils.optJsonObject(request, "requestedBy")
    val handler = RequestActionHandler(3)
    handler.state = host
    handler.request = request
    handler.callback = { reload.intValue++ }
    val card = RequestCardContent()
    card.requestStatus = RequestStatus.fromCode(JsonUtils.optIntOrDefault(request, "status", 0))
    card.canManage = canManage
    card.isOwner = JsonUtils.optIntOrDefault(user, "id", -1) == session.getUserId()
    card.imageUrlBuilder = session
    card.mediaJson = details.value ?: media ?: JSONObject()
    card.mediaType = mediaType
    card.requestJson = request
    card.statusFlag = JsonUtils.optBooleanOrDefault(request, "is4k", false)
    card.requestExtras = MediaStatus.fromCode(JsonUtils.optIntegerValue(media, if (card.statusFlag) "status4k" else "status"))
    card.userJson = user
    card.userNavigator = navigator
    card.actionHandler = handler
    card.requestActions = object : Supplier {
        override fun invoke() = handler.send(12)
    }
    card.primaryActionState = remember(request) { mutableStateOf(false) }
    card.secondaryActionState = remember(request) { mutableStateOf(false) }
    // A long press selects the request (or leaves it); while some are selected a tap does too.
    val isSelected = selected.any { it === request }
    val toggle = { if (isSelected) selected.removeAll { it === request } else selected.add(request); Unit }
    val cardModifier = Modifier.padding(horizontal = 16.dp)
        .combinedClickable(onLongClick = toggle, onClick = { if (selected.isNotEmpty()) toggle() })
        .then(if (isSelected) Modifier.border(2.dp, MaterialTheme.colorScheme.primary, CardDefaults.shape) else Modifier)
    if (!canManage || card.requestStatus != RequestStatus.Pending) {
        Card(cardModifier) { card.invoke(this, currentComposer, 0) }
        return
    }
    val haptic = LocalHapticFeedback.current
    val scope = rememberCoroutineScope()
    val swipe = rememberSwipeToDismissBoxState()
    // One action for the card's life, its fields set anew each pass: the box's dismiss effect is
    // keyed by onDismiss, and a new one would post the request again.
    val onSwiped = remember { MultiStepAction(7) }
    onSwiped.arg2 = CursorCallback(haptic)
    onSwiped.arg3 = host
    onSwiped.arg4 = object : DrawDelegate {
        override fun invoke(approved: Any?): Any? {
            reload.intValue++
            return Unit
        }
    }
    onSwiped.arg5 = request
    onSwiped.arg1 = { scope.launch { swipe.reset() }; Unit }
    // The box is set back at once: a card that leaves the list's view and comes back before the reload
    // would otherwise bring its saved dismissed state back, and its effect would post the request again.
    SwipeToDismissBox(swipe, {}, onDismiss = { onSwiped.invoke(it); scope.launch { swipe.snapTo(SwipeToDismissBoxValue.Settled) } }) {
        Card(cardModifier) { card.invoke(this, currentComposer, 0) }
    }
}
