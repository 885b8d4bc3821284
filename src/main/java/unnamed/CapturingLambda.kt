/*
 * Kind 2: the status chips of a request's card (RequestCardContent, in a FlowRow): the request's
 * status, a 4K badge for a 4K request (first), and the media's status once it is past pending (third).
 */
package unnamed

import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.res.stringResource

class CapturingLambda(private val kind: Byte) : (FlowRowScope, Composer, Int) -> Unit {
    @JvmField var first: Boolean = false
    @JvmField var second: RequestStatus? = null
    @JvmField var third: MediaStatus? = null

    override fun invoke(scope: FlowRowScope, composer: Composer, changed: Int) = composeWith(composer) {
        val colors = AppColors.colors(currentComposer)
        LocalsHolder.statusBadge(second!!, null, currentComposer, 0)
        if (first) LocalsHolder.badge("4K", colors.accentColor, null, currentComposer, 0, 4)
        third?.takeIf { it.code > MediaStatus.Pending.code }?.let(::statusText)?.let {
            LocalsHolder.badge(stringResource(it), colors.accentColor, null, currentComposer, 0, 4)
        }
    }
}
