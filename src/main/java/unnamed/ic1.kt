/*
 * Minified lazy grid item info as ProgressCheckSupplier reads it: a its index.
 */
package unnamed

class ic1(@JvmField val a: Int)
