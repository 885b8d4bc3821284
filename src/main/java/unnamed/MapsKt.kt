/*
 * mapOf over the app's KeyValuePairs (kotlin's MapsKt.mapOf takes kotlin Pairs).
 */
package unnamed

object MapsKt {
    @JvmStatic fun <K, V> mapOf(vararg pairs: KeyValuePair<K, V>): Map<K, V> = pairs.associate { it.first to it.second }
}
