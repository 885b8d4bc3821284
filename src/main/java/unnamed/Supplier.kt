/*
 * An action without arguments as the request sheet's callers type it (a Function0 returning Unit);
 * get() runs it, as SubmitRequestJob calls its onComplete.
 */
package unnamed

interface Supplier : () -> Unit {
    fun get() = invoke()
}
