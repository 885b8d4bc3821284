/*
 * Minified lazy grid layout info as ProgressCheckSupplier reads it: l the visible items (ic1), o the
 * total item count.
 */
package unnamed

class hc1(@JvmField val l: List<ic1>, @JvmField val o: Int)
