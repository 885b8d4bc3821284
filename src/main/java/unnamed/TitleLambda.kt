/*
 * The headline slot of ScreenLambda kind 1 (kind 3 here): shows text.
 */
package unnamed

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer

class TitleLambda(@JvmField val kind: Byte) : (Composer, Int) -> Unit {
    @JvmField var text: String? = null

    override fun invoke(composer: Composer, changed: Int) = composeWith(composer) { Text(text!!) }
}
