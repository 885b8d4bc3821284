/*
 * A media item's availability as the server codes it.
 */
package unnamed

enum class MediaStatus(val code: Int) {
    Unknown(1), Pending(2), Processing(3), Partial(4), Available(5), Blocklisted(6), Deleted(7);

    /** Its name as the manage panel shows it (the page's badge text; Unknown: status_unknown). */
    val label: String get() = AppContextHolder.appContext.getString(statusText(this) ?: com.raldevex.seerrctrl.R.string.status_unknown)

    companion object {
        fun fromCode(code: Int?): MediaStatus = entries.firstOrNull { it.code == code } ?: Unknown
    }
}
