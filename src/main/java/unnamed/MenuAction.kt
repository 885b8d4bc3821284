/*
 * Lambda group of menu callbacks: kind 5 is the season choice, kept in primary; the episode
 * (secondary) goes back to "0", all episodes.
 */
package unnamed

import androidx.compose.runtime.MutableState

class MenuAction(private val kind: Byte) : (String) -> Unit {
    @JvmField var primary: MutableState<String>? = null
    @JvmField var secondary: MutableState<String>? = null

    override fun invoke(key: String) {
        primary!!.value = key
        secondary!!.value = "0"
    }
}
