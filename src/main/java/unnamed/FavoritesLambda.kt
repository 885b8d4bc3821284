/*
 * The collection header's third button (MovieDetailsScreen, for MANAGE_BLOCKLIST), kind 0: puts the
 * collection (id sectionCount) on the server's blocklist through the screen's message host (scope),
 * then reloads the screen (navigator).
 */
package unnamed

import com.raldevex.seerrctrl.R

class FavoritesLambda(private val kind: Byte) : () -> Unit {
    @JvmField var scope: MessageHost? = null
    @JvmField var navigator: ScreenState? = null
    @JvmField var sectionCount = 0

    override fun invoke() {
        val screen = navigator!!
        val id = sectionCount
        scope!!.show(AppContextHolder.appContext.getString(R.string.blocklisted), { screen.reload() }) {
            AppContextHolder.api.post("/blocklist", JsonUtils.jsonOf("tmdbId" to id, "mediaType" to "collection"))
        }
    }
}
