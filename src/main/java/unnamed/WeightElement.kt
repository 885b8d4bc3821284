/* The layout weight modifier (LayoutWeightElement) under the name ProfileScreenLambda creates it by: a column child's weight. */
package unnamed

import androidx.compose.ui.Modifier

class WeightElement(weight: Float, fill: Boolean) : Modifier by WeightModifier(weight, fill)
