/*
 * The decompiled name of Kotlin's Function3, kept for its Java implementers: some name its invoke
 * resolve, others invoke; each implementer overrides one of the two, which hands on to the other.
 */
package unnamed

interface TriFunction : Function3<Any?, Any?, Any?, Any?> {
    fun resolve(a: Any?, b: Any?, c: Any?): Any? = invoke(a, b, c)

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? = resolve(p1, p2, p3)
}
