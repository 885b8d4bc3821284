/*
 * Lambda group of the user settings' save buttons; kind 2 (SettingsInvoker, the general tab) posts
 * the form to /user/{revision}/settings/main through the tab's message host (checker), which says
 * "Saved", and ends through setWatchlistFlag: the form unedited again, and the signed-in user's
 * details (settings) reloaded when it is their own.
 */
package unnamed

import com.raldevex.seerrctrl.R

class SaveLambda(private val kind: Byte) : Supplier {
    @JvmField var checker: ColorScheme? = null
    @JvmField var form: SettingsRequest? = null
    @JvmField var revision = 0
    @JvmField var settings: ServerSettingsRepository? = null

    override fun invoke() {
        val form = form!!
        val settings = settings!!
        checker!!.show(AppContextHolder.getString(R.string.saved), null) {
            AppContextHolder.api.post("/user/$revision/settings/main", form.json)
            setWatchlistFlag(form as SettingsForm, revision, settings)
        }
    }
}
