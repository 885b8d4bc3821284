/*
 * Minified name of Kotlin's Function3 as the composable lambdas implement it, kept for its Java
 * implementers, which name its invoke c.
 */
package unnamed

interface zt0 : Function3<Any?, Any?, Any?, Any?> {
    fun c(a: Any?, b: Any?, c: Any?): Any?

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? = c(p1, p2, p3)
}
