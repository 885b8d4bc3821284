/*
 * The content type of a lazy list's items (the contentType lambda that items(list, ...) makes): the
 * details page's seasons (kind 2) and downloads (kind 3) take the default, no content type.
 */
package unnamed

class ItemKey(@JvmField val kind: Byte) : (Int) -> Any? {
    @JvmField var items: List<*>? = null

    override fun invoke(index: Int): Any? = null
}
