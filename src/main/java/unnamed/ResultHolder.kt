/*
 * Minified holder kept under its name for ListItemContent: userTypeLabel names a user's account
 * kind as the server codes it in userType (1 Plex, 3 Jellyfin, 4 Emby, otherwise local); failure is
 * a Result's failure value for a Throwable (createFailure).
 */
package unnamed

import com.raldevex.seerrctrl.R

object ResultHolder {
    @JvmStatic
    fun userTypeLabel(userType: Int): String = AppContextHolder.getString(
        when (userType) {
            1 -> R.string.plex_user
            3 -> R.string.jellyfin_user
            4 -> R.string.emby_user
            else -> R.string.local_user
        }
    )

    @JvmStatic
    fun failure(e: Throwable): Any = ResultHelper.createFailure(e)
}
