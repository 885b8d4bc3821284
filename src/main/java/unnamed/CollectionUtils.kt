/*
 * Kotlin's collection, map and comparison functions as SettingsContentLambda names them:
 * CollectionUtils.sortedWith (take, joinToString), MapUtils.mapOf, LayoutBuilders.singletonSet and FloatUtils.compare.
 */
package unnamed

object CollectionUtils {
    @JvmStatic
    fun <T> sortedWith(items: Iterable<T>, comparator: Comparator<in T>) = items.sortedWith(comparator)

    @JvmStatic
    fun <T> take(items: Iterable<T>, n: Int) = items.take(n)

    /** A collection's size, else default (AccountSummaryContent's list capacity). */
    @JvmStatic
    fun sizeOrDefault(items: Iterable<*>, default: Int) = if (items is Collection<*>) items.size else default

    /** The distinct elements, in their first order (RequestCardContent's season numbers). */
    @JvmStatic
    fun <T> distinct(items: Iterable<T>) = items.distinct()

    @JvmStatic
    fun listOfNotNull(items: Array<String?>) = ArrayList(items.filterNotNull())

    /** joinToString with separator, prefix and postfix (null = none); transform and mask as the callers pass them (unused). */
    @JvmStatic
    fun joinToString(items: Iterable<*>, separator: CharSequence, prefix: CharSequence?, postfix: CharSequence?, transform: Any?, mask: Int) =
        items.joinToString(separator, prefix ?: "", postfix ?: "")
}

object MapUtils {
    @JvmStatic
    fun <K, V> mapOf(vararg pairs: Pair<K, V>) = pairs.toMap()

    /** The settings screens' form: their label maps built of KeyValuePairs, in order. */
    @JvmStatic
    fun mapOf(pairs: Array<KeyValuePair<*, *>>) = pairs.associate { it.first to it.second }
}

object LayoutBuilders {
    @JvmStatic
    fun <T> singletonSet(element: T) = setOf(element)
}

object FloatUtils {
    @JvmStatic
    fun compare(first: Float, second: Float) = first.compareTo(second)
}
