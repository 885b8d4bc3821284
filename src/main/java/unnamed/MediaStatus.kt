/*
 * A media item's availability as the server codes it.
 */
package unnamed

enum class MediaStatus(val code: Int) {
    Unknown(1), Pending(2), Processing(3), Partial(4), Available(5), Blocklisted(6), Deleted(7);

    /** Its name as the manage panel formats it into a text (toString: the page's badge text; Unknown: status_unknown). */
    @JvmField
    val label: Any = object {
        override fun toString() = AppContextHolder.appContext.getString(statusText(this@MediaStatus) ?: com.raldevex.seerrctrl.R.string.status_unknown)
    }

    companion object {
        fun fromCode(code: Int?): MediaStatus = entries.firstOrNull { it.code == code } ?: Unknown
    }
}
