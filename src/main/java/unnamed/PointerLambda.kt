/*
 * The pointer handler of ScreenLambda's default kind, a copy of a library pointer modifier: gets
 * the coroutine scope, the pending state, the interaction source and the callbacks' state. Its
 * body was not recovered.
 */
package unnamed

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlinx.coroutines.CoroutineScope

class PointerLambda : PointerInputEventHandler {
    @JvmField var scope: CoroutineScope? = null
    @JvmField var pendingState: MutableState<*>? = null
    @JvmField var alignment: MutableInteractionSource? = null
    @JvmField var state: State<*>? = null

    override suspend fun PointerInputScope.invoke(): Unit = TODO("PointerLambda: body not recovered")
}
