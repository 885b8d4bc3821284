/*
 * The server's lists for the Browse tab: rows() makes the home rows from the discover sliders
 * (GET /settings/discover, then each enabled slider's endpoint), fetch() adds the next page of a
 * "more" list (a discover path and its query) to the items shown, for SyncRequestJob.
 */
package unnamed

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import com.raldevex.seerrctrl.R
import kotlinx.coroutines.CancellationException
import org.json.JSONObject

object DiscoverRows {
    /** Slider type -> its title where the slider has none (as SettingsScreens.discoverSliderTypes). */
    private val titles = mapOf(1 to R.string.recently_added, 2 to R.string.recent_requests, 3 to R.string.watchlist,
        4 to R.string.trending, 5 to R.string.popular_movies, 6 to R.string.movie_genres, 7 to R.string.upcoming_movies,
        8 to R.string.studios, 9 to R.string.popular_series, 10 to R.string.series_genres, 11 to R.string.upcoming_series,
        12 to R.string.networks, 13 to R.string.movie_keywords, 14 to R.string.movie_genre, 15 to R.string.series_keywords,
        16 to R.string.series_genre, 17 to R.string.tab_search, 18 to R.string.studio, 19 to R.string.network,
        20 to R.string.movie_streaming_services, 21 to R.string.series_streaming_services)

    /**
     * The discover list of a slider type: path, query (data is the slider's value) and whether it
     * lists series. Null for the types listed otherwise (1-3, the genre sliders 6 and 10) and for
     * studios and networks (8, 12), whose lists the client doesn't have.
     */
    private fun list(type: Int, data: String): Triple<String, Map<String, String>, Boolean>? {
        val region = AppContextHolder.session.getStreamingRegion()
        return when (type) {
            4 -> Triple("/discover/trending", emptyMap(), false)
            5 -> Triple("/discover/movies", emptyMap(), false)
            7 -> Triple("/discover/movies/upcoming", emptyMap(), false)
            9 -> Triple("/discover/tv", emptyMap(), true)
            11 -> Triple("/discover/tv/upcoming", emptyMap(), true)
            13 -> Triple("/discover/movies", mapOf("keywords" to data), false)
            14 -> Triple("/discover/movies", mapOf("genre" to data), false)
            15 -> Triple("/discover/tv", mapOf("keywords" to data), true)
            16 -> Triple("/discover/tv", mapOf("genre" to data), true)
            17 -> Triple("/search", mapOf("query" to data), false)
            18 -> Triple("/discover/movies", mapOf("studio" to data), false)
            19 -> Triple("/discover/tv", mapOf("network" to data), true)
            20 -> Triple("/discover/movies", mapOf("watchProviders" to data, "watchRegion" to region), false)
            21 -> Triple("/discover/tv", mapOf("watchProviders" to data, "watchRegion" to region), true)
            else -> null
        }
    }

    /** The rows of the enabled sliders in their order; a slider whose list fails to load is left out. */
    suspend fun rows(): ArrayList<Any?> {
        val rows = ArrayList<Any?>()
        for (slider in JsonUtils.toJsonObjectList(AppContextHolder.api.getArray("/settings/discover", emptyMap()))) {
            if (!slider.optBoolean("enabled")) continue
            val type = slider.optInt("type")
            val title = JsonUtils.optNonEmptyString(slider, "title") ?: titles[type]?.let { AppContextHolder.getString(it) } ?: ""
            // A row that fails is left out; a cancelled load (the user left Browse) gives no rows at all.
            try {
                row(slider.optInt("id").toString(), type, title, slider.optString("data"))
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                null
            }?.let(rows::add)
        }
        return rows
    }

    private suspend fun row(key: String, type: Int, title: String, data: String): MediaRow? {
        val api = AppContextHolder.api
        if (type == 6 || type == 10) {
            val tv = type == 10
            val genres = JsonUtils.toJsonObjectList(api.getArray("/discover/genreslider/" + (if (tv) "tv" else "movie"), emptyMap()))
            return MediaRow(key, "genres", title, tv, emptyList(), if (tv) "/discover/tv" else "/discover/movies", emptyMap<String, String>(), genres)
        }
        val byId: List<JSONObject> = when (type) {
            1 -> results(api.getObject("/media", mapOf("filter" to "allavailable", "take" to 20, "sort" to "mediaAdded")))
            2 -> results(api.getObject("/request", mapOf("filter" to "all", "take" to 10, "sort" to "added"))).mapNotNull { it.optJSONObject("media") }
            3 -> results(api.getObject("/discover/watchlist", emptyMap()))
            else -> {
                val (path, query, tv) = list(type, data) ?: return null
                val tiles = results(api.getObject(path, query)).mapNotNull { MutableStateFactory.parseMedia(typed(it, tv)) }
                return MediaRow(key, "media", title, tv, tiles, path, query, emptyList())
            }
        }
        // Recently added, requests and the watchlist name their titles by TMDB id: each one's details give the tile.
        val tiles = byId.mapNotNull { media ->
            val type2 = JsonUtils.optNonEmptyString(media, "mediaType") ?: "movie"
            val details = api.getObject("/$type2/${media.optInt("tmdbId")}", emptyMap())
            MutableStateFactory.parseMedia(details.put("mediaType", type2))
        }
        return MediaRow(key, "media", title, false, tiles, null, emptyMap<String, String>(), emptyList())
    }

    private fun results(page: JSONObject): List<JSONObject> = JsonUtils.toJsonObjectList(JsonUtils.optJsonArray(page, "results"))

    /** A result without mediaType is of the list's kind. */
    private fun typed(result: JSONObject, tv: Boolean): JSONObject =
        if (result.has("mediaType")) result else result.put("mediaType", if (tv) "tv" else "movie")

    /**
     * Loads page [page] + 1 of the list at [path] with [query] and adds its tiles to [items]; [page]
     * and [totalPages] take the server's answer, [loading] is set meanwhile, [error] gets a failure's
     * message. Nothing is loaded while loading or past the last page.
     */
    suspend fun fetch(path: String, query: Map<String, Any>, items: SnapshotStateList<Any?>, loading: MutableState<Boolean>,
                      page: MutableIntState, totalPages: MutableIntState, error: MutableState<String?>) {
        if (loading.value || page.intValue >= totalPages.intValue) return
        loading.value = true
        try {
            val json = AppContextHolder.api.getObject(path, query + ("page" to page.intValue + 1))
            val tv = path.startsWith("/discover/tv")
            items.addAll(results(json).mapNotNull { MutableStateFactory.parseMedia(typed(it, tv)) })
            page.intValue = json.optInt("page", page.intValue + 1)
            totalPages.intValue = json.optInt("totalPages", page.intValue)
            error.value = null
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            error.value = e.message ?: e.toString()
        } finally {
            loading.value = false
        }
    }
}
