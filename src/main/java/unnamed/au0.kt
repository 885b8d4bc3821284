/*
 * Minified name of Kotlin's Function4, kept for its Java implementers, which name its invoke m.
 */
package unnamed

interface au0 : Function4<Any?, Any?, Any?, Any?, Any?> {
    fun m(a: Any?, b: Any?, c: Any?, d: Any?): Any?

    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? = m(p1, p2, p3, p4)
}
