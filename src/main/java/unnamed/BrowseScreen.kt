/*
 * The Browse tab (route "browse") and a row's full list (route LIST_ROUTE, as LocalsHolder.openList
 * opens it): the home rows of DiscoverRows, kept per server in the app's preferences
 * (encodeRowsJson) and shown from there (parseRowsJson) until the server answers or when it can't
 * be reached; a row's "See all" opens its list, paged by SyncRequestJob and, for /discover/movies
 * and /discover/tv, filtered by DiscoverFiltersContent in a sheet. A poster opens movie/<id> or
 * tv/<id>, a genre tile (ItemCardRenderer kind 0) its genre's list.
 */
package unnamed

import android.net.Uri
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage
import com.raldevex.seerrctrl.R

/** The full list's route: the API path (with its query) and the title. */
const val LIST_ROUTE = "list?path={path}&title={title}"

@Composable
fun BrowseScreen() {
    val server = AppContextHolder.api.baseUrl
    val prefs = AppContextHolder.settings.prefs
    val rows = remember { mutableStateOf(parseRowsJson(prefs.getString("browse_rows", "") ?: "", server)) }
    LaunchedEffect(server) {
        runCatching { DiscoverRows.rows() }.onSuccess {
            rows.value = it
            prefs.edit().putString("browse_rows", encodeRowsJson(server, it)).apply()
        }
    }
    LazyColumn(Modifier.fillMaxSize()) {
        item { Column { ActionRenderer(0).invoke(this, currentComposer, 0) } }
        items(rows.value) { MediaRowSection(it as MediaRow) }
    }
}

@Composable
private fun MediaRowSection(row: MediaRow) {
    val navigator = LocalsHolder.navigationKey.current
    Row(Modifier.fillMaxWidth().padding(start = 16.dp, end = 8.dp, top = 8.dp), verticalAlignment = Alignment.CenterVertically) {
        Text(row.title, Modifier.weight(1f), style = MaterialTheme.typography.titleMedium)
        val path = row.morePath
        if (path != null) {
            TextButton({ LocalsHolder.openList(navigator, row.title, path, row.moreParams) }) {
                Text(stringResource(R.string.see_all))
            }
        }
    }
    LazyRow(contentPadding = PaddingValues(horizontal = 16.dp), horizontalArrangement = Arrangement.spacedBy(10.dp)) {
        if (row.kind == "genres") {
            val tiles = ItemCardRenderer(0).apply { items = row.genres; payload = navigator; extra = row }
            items(row.genres.size) { tiles.invoke(this, it, currentComposer, 0) }
        } else {
            items(shown(row.tiles)) { PosterCard(it, Modifier.width(posterWidth())) }
        }
    }
}

/** The tiles to show: without the available ones while "hide available titles" is on. */
private fun shown(tiles: List<Any?>): List<MediaItem> =
    tiles.filterIsInstance<MediaItem>().filter { !AppContextHolder.settings.hideAvailable.value || it.status != MediaStatus.Available }

/** A poster's width for the poster size setting (small, medium, large). */
private fun posterWidth() = listOf(96.dp, 120.dp, 150.dp)[AppContextHolder.settings.posterSize.intValue.coerceIn(0, 2)]

/** A tile: poster (or a person's photo), title and year (or the character or job); a tap opens its page. */
@Composable
fun PosterCard(item: MediaItem, modifier: Modifier) {
    val navigator = LocalsHolder.navigationKey.current
    Column(modifier.clickable { navigator.navigate("${item.type}/${item.id}") }) {
        Box(Modifier.fillMaxWidth().aspectRatio(2f / 3f).clip(RoundedCornerShape(8.dp)).background(MaterialTheme.colorScheme.surfaceVariant)) {
            AppContextHolder.session.buildImageUrl(item.image, "w342")?.let {
                AsyncImage(it, item.title, Modifier.fillMaxSize(), contentScale = ContentScale.Crop)
            }
        }
        Text(item.title, maxLines = 2, overflow = TextOverflow.Ellipsis, style = MaterialTheme.typography.bodySmall)
        (item.extra ?: item.year)?.let { Text(it.toString(), maxLines = 1, style = MaterialTheme.typography.labelSmall, color = MaterialTheme.colorScheme.onSurfaceVariant) }
    }
}

/**
 * A row's full list (location: an API path with its query): its pages as a grid, loading the next
 * one near the end; the filters for discover lists.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun DiscoverListScreen(title: String, location: String) {
    val uri = Uri.parse(location)
    val path = uri.path ?: ""
    val base = uri.queryParameterNames.associateWith { uri.getQueryParameter(it) ?: "" }
    val query = remember { mutableStateOf<Map<String, Any>>(base) }
    val items = remember { mutableStateListOf<Any?>() }
    val loading = remember { mutableStateOf(false) }
    val page = remember { mutableIntStateOf(0) }
    val totalPages = remember { mutableIntStateOf(1) }
    val error = remember { mutableStateOf<String?>(null) }
    val grid = rememberLazyGridState()
    // Near the end: the last shown tile is one of the grid's last four (ProgressCheckSupplier kind 0).
    val nearEnd = remember { ProgressCheckSupplier(0).also { it.state = kc1(grid) }.let { check -> derivedStateOf { check.a() as Boolean } } }
    LaunchedEffect(query.value) {
        items.clear()
        page.intValue = 0
        totalPages.intValue = 1
        DiscoverRows.fetch(path, query.value, items, loading, page, totalPages, error)
    }
    LaunchedEffect(nearEnd.value, items.size) { SyncRequestJob(items, nearEnd, path, query.value, loading, page, totalPages, error).invoke(this) }
    val filters = rememberFilters(path, base) { query.value = it }
    Column(Modifier.fillMaxSize()) {
        Row(Modifier.fillMaxWidth().padding(start = 20.dp, end = 8.dp, top = 8.dp), verticalAlignment = Alignment.CenterVertically) {
            Text(title, Modifier.weight(1f), style = MaterialTheme.typography.headlineSmall)
            if (filters != null) TextButton({ filters.second.value = true }) { Text(stringResource(R.string.filters)) }
        }
        error.value?.let { Text(it, Modifier.padding(horizontal = 20.dp), color = MaterialTheme.colorScheme.error) }
        LazyVerticalGrid(GridCells.Adaptive(posterWidth()), state = grid, contentPadding = PaddingValues(16.dp),
            horizontalArrangement = Arrangement.spacedBy(10.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
            items(shown(items).size) { PosterCard(shown(items)[it], Modifier.fillMaxWidth()) }
        }
    }
    if (filters != null && filters.second.value) {
        ModalBottomSheet({ filters.second.value = false }, sheetState = rememberModalBottomSheetState(true)) { filters.first.invoke(this, currentComposer, 0) }
    }
}

/**
 * The filters of a discover list (/discover/movies or /discover/tv; null for other lists): the form
 * with its state and lists (genres, languages, streaming services of the user's region), and
 * whether its sheet is open. Applying (or resetting to [base]) closes it and hands the query on.
 */
@Composable
private fun rememberFilters(path: String, base: Map<String, String>, onQuery: (Map<String, Any>) -> Unit): Pair<DiscoverFiltersContent, androidx.compose.runtime.MutableState<Boolean>>? {
    if (path != "/discover/movies" && path != "/discover/tv") return null
    val tv = path == "/discover/tv"
    val open = remember { mutableStateOf(false) }
    val form = remember {
        DiscoverFiltersContent().apply {
            isTvShow = tv
            genres = LoadableState {}
            languages = LoadableState {}
            watchProviders = LoadableState {}
            sortBy = mutableStateOf("popularity.desc")
            yearFrom = mutableStateOf("")
            yearTo = mutableStateOf("")
            selectedGenres = mutableStateListOf<Any?>()
            originalLanguage = mutableStateOf("")
            runtimeRange = mutableStateOf(0f..400f)
            ratingRange = mutableStateOf(0f..10f)
            textQuery = mutableStateOf("")
            region = AppContextHolder.session.getStreamingRegion()
            selectedProviders = mutableStateListOf<Any?>()
            filters = base
            firstValue = if (tv) "firstAirDateGte" else "primaryReleaseDateGte"
            secondValue = if (tv) "firstAirDateLte" else "primaryReleaseDateLte"
        }
    }
    form.onFiltersChanged = { open.value = false; @Suppress("UNCHECKED_CAST") onQuery(it as Map<String, Any>) }
    LaunchedEffect(path) {
        val api = AppContextHolder.api
        suspend fun load(state: LoadableState, path: String, query: Map<String, Any?>) {
            state.content.value = runCatching { JsonUtils.toJsonObjectList(api.getArray(path, query)) }.getOrNull()
        }
        load(form.genres, "/genres/" + (if (tv) "tv" else "movie"), emptyMap())
        load(form.languages, "/languages", emptyMap())
        load(form.watchProviders, "/watchproviders/" + (if (tv) "tv" else "movies"), mapOf("watchRegion" to form.region))
    }
    return form to open
}
