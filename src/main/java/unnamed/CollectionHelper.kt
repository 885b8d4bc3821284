/*
 * RequestSheetContent's name for firstOrNull (fw.p0).
 */
package unnamed

object CollectionHelper {
    @JvmStatic fun firstOrNull(list: List<*>) = list.firstOrNull()
}
