/*
 * Kotlin's collection, map and comparison functions as SettingsContentLambda names them:
 * CollectionUtils.sortedWith, MapUtils.mapOf, LayoutBuilders.singletonSet and FloatUtils.compare.
 */
package unnamed

object CollectionUtils {
    @JvmStatic
    fun <T> sortedWith(items: Iterable<T>, comparator: Comparator<in T>) = items.sortedWith(comparator)
}

object MapUtils {
    @JvmStatic
    fun <K, V> mapOf(vararg pairs: Pair<K, V>) = pairs.toMap()
}

object LayoutBuilders {
    @JvmStatic
    fun <T> singletonSet(element: T) = setOf(element)
}

object FloatUtils {
    @JvmStatic
    fun compare(first: Float, second: Float) = first.compareTo(second)
}
