/*
 * Minified holder of Kotlin's collection helpers: p0 is firstOrNull of a list, y0 plus, E0 take,
 * k0 contains.
 */
package unnamed

object fw {
    @JvmStatic
    fun p0(list: List<*>): Any? = list.firstOrNull()

    @JvmStatic
    fun y0(first: Collection<Any?>, second: Iterable<Any?>): List<Any?> = first + second

    @JvmStatic
    fun E0(items: Iterable<Any?>, count: Int): List<Any?> = items.take(count)

    @JvmStatic
    fun k0(items: Iterable<Any?>, element: Any?): Boolean = items.contains(element)
}
