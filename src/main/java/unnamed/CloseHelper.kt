/*
 * The decompiled holder of the watchlist's add icon (ActionIcons.addIcon).
 */
package unnamed

object CloseHelper {
    @JvmStatic fun addIcon() = ActionIcons.addIcon()
}
