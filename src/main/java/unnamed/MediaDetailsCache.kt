/*
 * Fetches media JSON by type and id, caching up to 300 responses under a "type/id" key. invalidate
 * drops an entry so the next fetch goes to the API. fetchMediaDetails stands in
 * MediaDetailsCacheDetails.kt.
 */
package unnamed

import org.json.JSONObject

object MediaDetailsCache {
    private val cache = JsonLruCache(300)

    fun invalidate(mediaType: String, tmdbId: Int) {
        cache.remove("$mediaType/$tmdbId")
    }

    suspend fun fetchMedia(
        mediaType: String,
        tmdbId: Int,
    ): JSONObject {
        val key = "$mediaType/$tmdbId"
        cache.get(key)?.let { return it }
        val api = AppContextHolder.api
        // Any type other than "tv" is requested as a movie.
        val path = ("/${if (mediaType == "tv") "tv/" else "movie/"}$tmdbId")
        val o = api.getObject(path, emptyMap())
        val s = o as JSONObject
        cache.put(key, s)
        return s
    }
}
