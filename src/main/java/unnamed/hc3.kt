/*
 * Minified holder of the vector path's default stroke alpha (a, 1) that the icon builders read.
 */
package unnamed

object hc3 {
    @JvmField
    val a: Int = 1
}
