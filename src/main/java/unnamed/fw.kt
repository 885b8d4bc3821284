/*
 * Minified holder of Kotlin's collection helpers: p0 is firstOrNull of a list, E0 take, u0
 * joinToString, y0 plus, k0 contains.
 */
package unnamed

object fw {
    @JvmStatic
    fun p0(list: List<*>): Any? = list.firstOrNull()

    /** take(n). */
    @JvmStatic
    fun <T> E0(items: Iterable<T>, n: Int) = items.take(n)

    /** joinToString with separator, prefix and postfix (null = none); transform and mask as the callers pass them (unused). */
    @JvmStatic
    fun u0(items: Iterable<*>, separator: CharSequence, prefix: CharSequence?, postfix: CharSequence?, transform: Any?, mask: Int) =
        items.joinToString(separator, prefix ?: "", postfix ?: "")

    @JvmStatic
    fun y0(first: Collection<Any?>, second: Iterable<Any?>): List<Any?> = first + second

    @JvmStatic
    fun k0(items: Iterable<Any?>, element: Any?): Boolean = items.contains(element)

    /** lastOrNull of a list. */
    @JvmStatic
    fun w0(list: List<*>): Any? = list.lastOrNull()
}
