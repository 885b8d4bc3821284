/*
 * Lambda group of composable labels: kind 9 is the dropdown row's label, its text.
 */
package unnamed

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer

class LabelLambda(private val kind: Byte) : (Composer, Int) -> Unit {
    @JvmField var text: String = ""

    override fun invoke(composer: Composer, changed: Int) = composeWith(composer) { Text(text) }
}
