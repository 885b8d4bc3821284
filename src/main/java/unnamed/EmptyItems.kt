/*
 * SettingsScreens' name for Kotlin's empty list (the media server page's library list before it loads).
 */
package unnamed

object EmptyItems {
    @JvmField val value: List<Any?> = emptyList()
}
