/*
 * The media JSON fetcher as JsonFetchTask calls it (JsonRepository.instance.fetchMedia): the
 * MediaDetailsCache, by media type and id.
 */
package unnamed

object JsonRepository {
    val instance get() = MediaDetailsCache
}
