/*
 * The label of one issue-type chip (AuthButtonContent kind 1), a composable lambda showing text.
 * Kind 21 is the only kind that callers create.
 */
package unnamed

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer

class MediaTypeLabelLambda(@JvmField val kind: Byte) : (Composer, Int) -> Unit {
    @JvmField var text: String? = null

    override fun invoke(composer: Composer, changed: Int) = composeWith(composer) { Text(text!!) }
}
