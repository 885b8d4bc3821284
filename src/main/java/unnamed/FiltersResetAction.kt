/*
 * DiscoverFiltersContent's reset button (kind 23): hands the list's base query (secondary) back to
 * the filters' callback (primary), so the list reloads without the filters.
 */
package unnamed

class FiltersResetAction(private val kind: Byte) : () -> Unit {
    @JvmField var primary: ((Any?) -> Any?)? = null
    @JvmField var secondary: Any? = null

    override fun invoke() {
        primary!!(secondary)
    }
}
