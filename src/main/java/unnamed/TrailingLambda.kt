/*
 * Lambda group of trailing icons: kind 11 is the dropdown row's arrow, up while state (expanded)
 * is true.
 */
package unnamed

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuDefaults
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState

class TrailingLambda(private val kind: Byte) : (Composer, Int) -> Unit {
    @JvmField var state: MutableState<Boolean>? = null

    @OptIn(ExperimentalMaterial3Api::class)
    override fun invoke(composer: Composer, changed: Int) = composeWith(composer) { ExposedDropdownMenuDefaults.TrailingIcon(state!!.value) }
}
