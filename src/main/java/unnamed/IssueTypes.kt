/*
 * The name of an issue type as the server codes it: 1 video, 2 audio, 3 subtitles, else other.
 * all() lists the four types as key to name, for the issue form's chips.
 */
package unnamed

import com.raldevex.seerrctrl.R

object IssueTypes {
    @JvmStatic
    fun label(type: Int): String = AppContextHolder.getString(
        when (type) {
            1 -> R.string.issue_video
            2 -> R.string.issue_audio
            3 -> R.string.issue_subtitles
            else -> R.string.issue_other
        }
    )

    @JvmStatic
    fun all(): List<Pair<Int, String>> = (1..4).map { it to label(it) }
}
