/*
 * MediaDetailsCache.fetchMediaDetails, moved here unchanged: it builds a MediaDetails, a class that
 * nothing in the sources defines and nothing calls.
 */
package unnamed

    suspend fun fetchMediaDetails(mediaType: String, tmdbId: Int): MediaDetails? =
        try {
            // The mediaType field is added to the cached object itself, and any fetch or
            // conversion failure yields null.
            fetchMedia(mediaType, tmdbId).apply { if (!has("mediaType")) put("mediaType", mediaType) }.toMediaDetails()
        } catch (_: Exception) {
            null
        }
