/*
 * Name RequestCardContent gives the app's getString and collectionSizeOrDefault (a collection's
 * size, else the default, as the list's starting capacity).
 */
package unnamed

object AppUtils {
    @JvmStatic fun getString(id: Int): String = AppContextHolder.getString(id)

    @JvmStatic fun collectionSizeOrDefault(items: Iterable<*>, default: Int) = if (items is Collection<*>) items.size else default
}
