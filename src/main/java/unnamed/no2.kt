/*
 * Minified holder of Kotlin's listOf: M is the list of an array's elements.
 */
package unnamed

object no2 {
    @JvmStatic fun M(elements: Array<out Any?>): List<Any?> = elements.asList()
}
