/*
 * Material RangeSlider for the compiled composables (DiscoverFiltersContent's runtime and rating):
 * the value, its setter, the range and the number of steps.
 */
package unnamed

import androidx.compose.material3.RangeSlider
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

object SliderHelper {
    @JvmStatic
    fun rangeSlider(value: ClosedFloatingPointRange<Float>, onValueChange: (ClosedFloatingPointRange<Float>) -> Unit, modifier: Modifier?,
                    unused: Boolean, valueRange: ClosedFloatingPointRange<Float>, steps: Int, onFinished: Any?, composer: Composer, changed: Int) =
        composeWith(composer) { RangeSlider(value, onValueChange, modifier ?: Modifier, valueRange = valueRange, steps = steps) }
}
