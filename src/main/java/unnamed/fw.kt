/*
 * Minified holder of Kotlin's collection helpers: p0 is firstOrNull of a list.
 */
package unnamed

object fw {
    @JvmStatic
    fun p0(list: List<*>): Any? = list.firstOrNull()
}
