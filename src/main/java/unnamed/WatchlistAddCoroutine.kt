/*
 * Posts a watchlist entry made from an id, media type and title. It also hides a form and
 * refreshes the session for the matching user.
 */
package unnamed

import org.json.JSONObject
import unnamed.ServerSettingsRepository as Session

suspend fun addToWatchlist(id: Int, tmdb: String, title: String) {
    val api = AppContextHolder.api

    val payload: JSONObject = JsonUtils.jsonOf(
        "tmdbId" to id,
        "mediaType" to tmdb,
        "title" to title
    )

    api.post("/watchlist", payload)
}

suspend fun setWatchlistFlag(completion: SettingsForm, colors: Int, subscribers: Session) {
    completion.setVisible(false)
    // A refresh happens only when the id matches the session's user id.
    if (colors == subscribers.userId()) {
        try {
            subscribers.refresh()
        } catch (e: Exception) {
            // A failed refresh is ignored.
        }
    }
}
