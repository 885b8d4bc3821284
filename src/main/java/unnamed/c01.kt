/*
 * Minified holder of coerceIn for floats (j).
 */
package unnamed

object c01 {
    @JvmStatic
    fun j(value: Float, min: Float, max: Float): Float = value.coerceIn(min, max)
}
