/*
 * The notifications tab's state: its save (a SaveAction) and the settings' load (RefreshState);
 * save posts the form to /user/{index}/settings/notifications, then loads again.
 */
package unnamed

class SettingsState(@JvmField val saveAction: SaveAction, @JvmField val refresh: RefreshState) {
    fun canSave() = !saveAction.isRunning()

    fun save(index: Int, form: SettingsForm) = saveAction.run {
        AppContextHolder.api.post("/user/$index/settings/notifications", form.json)
        refresh.refresh()
    }
}
