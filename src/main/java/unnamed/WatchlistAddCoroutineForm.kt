/*
 * WatchlistAddCoroutine.kt's setWatchlistFlag, moved here unchanged: a user settings form's end
 * (SettingsForm, Session), which the user settings job brings in.
 */
package unnamed

suspend fun setWatchlistFlag(completion: SettingsForm, colors: Int, subscribers: Session) {
    completion.setVisible(false)
    // A refresh happens only when the id matches the session's user id.
    if (colors == subscribers.userId()) {
        try {
            subscribers.refresh()
        } catch (e: Exception) {
            // A failed refresh is ignored.
        }
    }
}
