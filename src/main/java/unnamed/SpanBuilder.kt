/*
 * The key of a lazy list's item at an index (the key lambda that items(list, key = ...) makes): the
 * item's key from keyExtractor. The details page's seasons (kind 22), issues (23) and requests (24);
 * MultiStepAction kind 1's jobs (kind 0) and API caches (kind 1), whose key comes from formatter.
 */
package unnamed

class SpanBuilder(@JvmField val kind: Byte) : (Int) -> Any {
    @JvmField var keyExtractor: ((Any?) -> Any)? = null
    @JvmField var items: List<*>? = null
    @JvmField var formatter: ((Any?) -> Any)? = null

    override fun invoke(index: Int): Any = (keyExtractor ?: formatter)!!(items!![index])
}
