/*
 * Minified name of Kotlin's Function0 as the app's click handlers implement it, kept for its Java
 * implementers and callers, which name its invoke a.
 */
package unnamed

interface jt0 : Function0<Any?> {
    fun a(): Any?

    override fun invoke(): Any? = a()
}
