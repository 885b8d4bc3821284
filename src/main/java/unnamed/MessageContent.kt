/*
 * The error alert's text (kind 5): the message it holds.
 */
package unnamed

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer

class MessageContent(private val kind: Byte) : (Composer, Int) -> Unit {
    var first: String = ""

    override fun invoke(composer: Composer, changed: Int) = composeWith(composer) { Text(first) }
}
