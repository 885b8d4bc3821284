/*
 * Minified name of a no-argument handler as the manage panel's lines type and cast it (Kotlin's
 * Function0, whose invoke its Java implementers name a): the panel's action rows run a(). Supplier
 * is one.
 */
package unnamed

interface jt0 {
    fun a(): Any?
}
