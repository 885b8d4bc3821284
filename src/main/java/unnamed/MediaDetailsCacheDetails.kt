/*
 * MediaDetailsCache.fetchMediaDetails, moved here as an extension: the tile (MediaItem, which the
 * code calls MediaDetails) of a cached movie or series, for the watchlist's list.
 */
package unnamed

import unnamed.MediaItem as MediaDetails

    suspend fun MediaDetailsCache.fetchMediaDetails(mediaType: String, tmdbId: Int): MediaDetails? =
        try {
            // The mediaType field is added to the cached object itself, and any fetch or
            // conversion failure yields null.
            fetchMedia(mediaType, tmdbId).apply { if (!has("mediaType")) put("mediaType", mediaType) }.let { MutableStateFactory.parseMedia(it) }
        } catch (_: Exception) {
            null
        }
