/*
 * One tile of a cached media row (see MediaRow): id, type ("movie" or "tv"), title, poster image
 * and year. The two availability statuses (regular and 4K) and the last value are not stored by the
 * cache, which reads them back as MediaStatus.Unknown and null.
 */
package unnamed

class MediaItem(
    val id: Int,
    val type: String,
    val title: String,
    val image: String?,
    val year: String?,
    val status: MediaStatus,
    val status4k: MediaStatus,
    val extra: Any?,
)
