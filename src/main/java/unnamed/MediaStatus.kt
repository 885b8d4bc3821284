/*
 * A media item's availability as the server codes it.
 */
package unnamed

enum class MediaStatus(val code: Int) {
    Unknown(1), Pending(2), Processing(3), Partial(4), Available(5), Blocklisted(6), Deleted(7);

    companion object {
        fun fromCode(code: Int?): MediaStatus = entries.firstOrNull { it.code == code } ?: Unknown
    }
}
