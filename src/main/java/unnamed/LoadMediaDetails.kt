/*
 * loadWatchlistPages' last step: the tiles of the (mediaType, tmdbId) pairs in their order, each
 * fetched through MediaDetailsCache (fetchMediaDetails) in a child of the caller's scope, at most
 * limiter's permits at once; a title that fails to load is left out. data is what the caller hands
 * on; nothing says what it is, and it is not read.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.sync.withPermit

suspend fun CoroutineScope.loadMediaDetails(pairs: List<Pair<String, Int>>, limiter: Semaphore, data: String): List<MediaItem> =
    pairs.map { (mediaType, tmdbId) -> async { limiter.withPermit { MediaDetailsCache.fetchMediaDetails(mediaType, tmdbId) } } }
        .awaitAll().filterNotNull()
