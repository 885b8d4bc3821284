/*
 * Minified holder of the list builders: N is listOf(elements), M listOf(element).
 */
package unnamed

object gw {
    @JvmStatic
    fun N(elements: Array<out Any?>): List<Any?> = elements.toList()

    @JvmStatic
    fun M(element: Any?): List<Any?> = listOf(element)
}
