/*
 * Decompiled name of a no-argument handler whose invoke is get (AvailabilityStatusAction,
 * DeferredAction); it is a jt0, so the callers' (jt0) casts hold.
 */
package unnamed

interface Supplier : jt0 {
    fun get(): Any?

    override fun a(): Any? = get()
}
