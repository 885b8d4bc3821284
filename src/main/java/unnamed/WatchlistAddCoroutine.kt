/*
 * Posts a watchlist entry made from an id, media type and title. setWatchlistFlag, which hides a
 * form and refreshes the session for the matching user, stands in WatchlistAddCoroutineForm.kt, out
 * of the build.
 */
package unnamed

import org.json.JSONObject

suspend fun addToWatchlist(id: Int, tmdb: String, title: String) {
    val api = AppContextHolder.api

    val payload: JSONObject = JsonUtils.jsonOf(
        "tmdbId" to id,
        "mediaType" to tmdb,
        "title" to title
    )

    api.post("/watchlist", payload)
}
