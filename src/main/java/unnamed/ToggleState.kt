/*
 * A flag that a settings action sets when it is done (SwitchTask kind 1 through ApiKeyHandler):
 * set(true) runs its owner's reaction, e.g. the general form loading again to show the new API key.
 */
package unnamed

fun interface ToggleState {
    fun set(value: Boolean)
}
