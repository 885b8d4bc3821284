/*
 * The disposable effect of ScreenLambda's default kind (kind 2 here), a copy of a library pointer
 * modifier: gets the pending state and the interaction source. Its body was not recovered.
 */
package unnamed

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState

class EffectLambda(@JvmField val kind: Byte) : (DisposableEffectScope) -> DisposableEffectResult {
    @JvmField var pendingState: MutableState<*>? = null
    @JvmField var alignment: MutableInteractionSource? = null

    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult = TODO("EffectLambda kind $kind: body not recovered")
}
