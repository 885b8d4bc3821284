/*
 * Gathers (mediaType, tmdbId) pairs either from three watchlist pages or from up to 100 recent
 * requests, then removes duplicates and loads their details. The value held in page picks the
 * source. Session (the ServerSettingsRepository) supplies the user id when only the user's own
 * requests are wanted. ConcurrencyLimit is a Semaphore.
 */
package unnamed

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.sync.Semaphore as ConcurrencyLimit
import unnamed.ServerSettingsRepository as Session
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.coroutineScope
import org.json.JSONObject

suspend fun loadWatchlistPages(
    watchlist: Session,
    page: MutableState<JsonKind>,
    data: String
): Any? {
    val list = when (page.value) {
        JsonKind.Watchlist -> {
            val collected = ArrayList<JSONObject>()
            // Pages 1 to 3 are always fetched in order, one after another, so at most three pages
            // of results are used.
            for (pageNumber in 1..3) {
                // A page that fails to load counts as empty.
                val results = try {
                    val api = AppContextHolder.api
                    val response = api.getObject("/discover/watchlist", mapOf("page" to pageNumber)) as JSONObject
                    JsonUtils.toJsonObjectList(JsonUtils.optJsonArray(response, "results"))
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    emptyList()
                }
                collected.addAll(results)
            }
            collected.map { item ->
                val mediaType = JsonUtils.optNonEmptyString(item, "mediaType") ?: "movie"
                mediaType to JsonUtils.optIntOrDefault(item, "tmdbId", 0)
            }
        }
        else -> {
            val api = AppContextHolder.api
            val query = mapOf(
                "take" to 100,
                "sort" to "modified",
                "filter" to "all",
                "requestedBy" to if (page.value == JsonKind.Mine) watchlist.getUserId() else null
            )
            val response = api.getObject("/request", query) as JSONObject
            val result = JsonUtils.toJsonObjectList(JsonUtils.optJsonArray(response, "results"))

            // Requests for anything but series are dropped once they are available.
            val half = result.filter { item ->
                val tmdb = JsonUtils.optJsonObject(item, "media")
                val request = JsonUtils.optNonEmptyString(tmdb, "mediaType")
                // An item survives when its media type is "tv" or its status does not map to
                // Available. An Available item with any other type, or with no type, is dropped.
                !(request != "tv" && MediaStatus.fromCode(JsonUtils.optIntegerValue(tmdb, "status")) == MediaStatus.Available)
            }
            half.map { item ->
                val mediaType = JsonUtils.optNonEmptyString(JsonUtils.optJsonObject(item, "media"), "mediaType") ?: "movie"
                mediaType to JsonUtils.optIntOrDefault(JsonUtils.optJsonObject(item, "media"), "tmdbId", 0)
            }
        }
    }

    // LinkedHashSet keeps each pair's first occurrence in its original position, so source order
    // survives deduplication.
    val unique = LinkedHashSet(list).toList()
    val limiter = ConcurrencyLimit(6)
    // coroutineScope waits for loadMediaDetails and every child it starts. A failing child cancels
    // the others and rethrows here.
    return coroutineScope {
        loadMediaDetails(unique, limiter, data)
    }
}
