/* Minified holder kept under its name for ProfileScreenLambda: a row child's filling weight (RowScope.weight). */
package unnamed

object WeightModifiers {
    @JvmStatic
    fun weight(weight: Float) = WeightModifier(weight, true)
}
