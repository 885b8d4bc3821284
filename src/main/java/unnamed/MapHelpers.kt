/*
 * Minified holder of kotlin's mapOf(vararg pairs) as SettingsInvoker calls it: a map keeping the
 * pairs' order (KeyValuePair is the minified Pair).
 */
package unnamed

object MapHelpers {
    @JvmStatic
    fun toMap(vararg pairs: KeyValuePair<*, *>): Map<Any?, Any?> = pairs.associate { it.first to it.second }
}
