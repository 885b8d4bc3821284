/*
 * kotlin.Pair under its minified name, as the decompiled settings forms build and read it (Java can't
 * alias a class): first and second; toPair gives the real one.
 */
package unnamed

data class KeyValuePair<out A, out B>(@JvmField val first: A, @JvmField val second: B) {
    /** The names the notification agents' search reads a pair by. */
    @JvmField val key = first
    @JvmField val value = second

    fun toPair() = Pair(first, second)
}
