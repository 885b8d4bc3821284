/* A semantics properties block (kind 10): the content description is the label in first (the profile header's "You"). */
package unnamed

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription

class SemanticsLabelLambda(private val kind: Int) : CoroutineMarker {
    @JvmField var first: Any? = null

    override fun invoke(receiver: Any?): Any? {
        (receiver as SemanticsPropertyReceiver).contentDescription = first as String
        return Unit
    }
}
