/* The settings tabs' titles in order (ProfileScreenLambda kind 1 picks a tab's section by its title). */
package unnamed

class SettingsMap(@JvmField val titles: List<String>) {
    fun get(index: Int): Any? = titles[index]
}
