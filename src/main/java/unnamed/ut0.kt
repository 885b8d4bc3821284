/*
 * Minified name of Kotlin's Function1, kept for its Java implementers, which name its invoke f.
 */
package unnamed

interface ut0 : Function1<Any?, Any?> {
    fun f(p1: Any?): Any?

    override fun invoke(p1: Any?): Any? = f(p1)
}
