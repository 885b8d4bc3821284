/*
 * The content type of a lazy list's item at an index (the contentType lambda that items(list) makes):
 * none (null). MultiStepAction kind 1's jobs (kind 0) and API caches (kind 1).
 */
package unnamed

class RowBinder(private val kind: Byte) : (Int) -> Any? {
    @JvmField var items: List<*>? = null

    override fun invoke(index: Int): Any? = null
}
