/*
 * mapOf over the app's KeyValuePairs (kotlin's MapsKt.mapOf takes kotlin Pairs).
 */
package unnamed

object MapsKt {
    @JvmStatic fun mapOf(vararg pairs: KeyValuePair): Map<Any?, Any?> = pairs.associate { it.first to it.second }
}
