/* Minified holder kept under its name for ProfileScreenLambda: a box's measure policy (BoxLayout). */
package unnamed

import androidx.compose.ui.Alignment

object BoxPolicies {
    @JvmStatic
    fun boxPolicy(alignment: Alignment, propagateMinConstraints: Boolean) = BoxMeasurePolicy(BoxLayout.boxMeasurePolicy(alignment, propagateMinConstraints))
}
