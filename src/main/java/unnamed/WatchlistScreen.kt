/*
 * The watchlist page (route watchlist, from the More tab): the user's watchlist, their own requests
 * or all requests as chosen (JsonKind), loaded by loadWatchlistPages; each title opens its details
 * page. A spinner while it loads, the error with retry when it fails.
 */
package unnamed

import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.raldevex.seerrctrl.R
import kotlinx.coroutines.CancellationException

/**
 * Shows the media tiles for the chosen list kind, with filter chips to switch between the
 * watchlist, your requests and all requests, and reloads whenever the kind changes or a retry is
 * asked for.
 */
@Composable
fun WatchlistScreen() {
    val kind = remember { mutableStateOf(JsonKind.Watchlist) }
    val tiles = remember { mutableStateOf<List<MediaItem>?>(null) }
    val failure = remember { mutableStateOf<String?>(null) }
    val attempt = remember { mutableIntStateOf(0) }
    // Keyed on both kind and attempt, so picking another chip or bumping attempt cancels the
    // running load and starts a new one; clearing tiles and failure first sends the screen back to
    // the spinner for each reload.
    LaunchedEffect(kind.value, attempt.intValue) {
        tiles.value = null
        failure.value = null
        try {
            @Suppress("UNCHECKED_CAST")
            tiles.value = loadWatchlistPages(AppContextHolder.session, kind, "") as List<MediaItem>
        } catch (e: CancellationException) {
            // Rethrows cancellation so a load cut short by a key change is not shown as an error;
            // without this, switching chips mid-load would set failure.
            throw e
        } catch (e: Exception) {
            // Falls back to toString when the exception carries no message, so failure is never
            // set to null here and the error branch still shows.
            failure.value = e.message ?: e.toString()
        }
    }
    Column {
        LocalsHolder.header(stringResource(R.string.watchlist), null, null, currentComposer, 0, 6)
        Row(Modifier.horizontalScroll(rememberScrollState()).padding(horizontal = 20.dp), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            for ((choice, label) in listOf(JsonKind.Watchlist to R.string.watchlist, JsonKind.Mine to R.string.your_requests, JsonKind.All to R.string.requests)) {
                FilterChip(kind.value == choice, { kind.value = choice }, { Text(stringResource(label)) })
            }
        }
        // Reading both states into locals lets the when smart-cast them; tiles are checked first,
        // so a loaded list wins over an error, and with both null the spinner shows.
        val list = tiles.value
        val error = failure.value
        when {
            list != null -> LazyVerticalGrid(GridCells.Adaptive(110.dp), contentPadding = PaddingValues(20.dp),
                horizontalArrangement = Arrangement.spacedBy(10.dp), verticalArrangement = Arrangement.spacedBy(10.dp)) {
                // The key joins type and id with a slash, so items sharing an id but differing in
                // type stay distinct; the lazy grid needs each key to be unique.
                items(list, key = { "${it.type}/${it.id}" }) { PosterCard(it, Modifier) }
            }
            // Retry only increments attempt, which relaunches the effect above with the same kind.
            error != null -> LocalsHolder.errorWithRetry(error, null, { attempt.intValue++ }, currentComposer, 0, 0)
            else -> LocalsHolder.loadingIndicator(null, currentComposer, 0, 0)
        }
    }
}
