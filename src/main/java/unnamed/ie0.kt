/*
 * Minified name of Dp as the compiled code unboxes it (f, the value in dp).
 */
package unnamed

class ie0(@JvmField val f: Float)
