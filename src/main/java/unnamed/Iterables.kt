/*
 * Name AccountSummaryContent gives distinct and joinToString (CollectionUtils').
 */
package unnamed

object Iterables {
    @JvmStatic fun <T> distinct(items: Iterable<T>) = CollectionUtils.distinct(items)

    /**
     * All six arguments, mask included, go unchanged to CollectionUtils.joinToString; this holder
     * decides nothing itself.
     */
    @JvmStatic
    fun joinToString(items: Iterable<*>, separator: CharSequence, prefix: CharSequence?, postfix: CharSequence?, transform: Any?, mask: Int) =
        CollectionUtils.joinToString(items, separator, prefix, postfix, transform, mask)
}
