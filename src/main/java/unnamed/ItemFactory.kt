/*
 * The content type of a lazy list's items (the contentType lambda that items(list, ...) makes): the
 * details page's issues (kind 13) and requests (kind 14) take the default, no content type.
 */
package unnamed

class ItemFactory(@JvmField val kind: Byte) : (Int) -> Any? {
    @JvmField var items: List<*>? = null

    override fun invoke(index: Int): Any? = null
}
