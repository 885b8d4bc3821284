/*
 * Minified holder of animateDpAsState (a): the target in dp with its animation spec, read back as
 * ie0 through hw2 (the compiled code unboxes the Dp through it).
 */
package unnamed

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

object me {
    @JvmStatic
    fun a(target: Float, spec: AnimationSpec<Dp>, composer: Composer, changed: Int, mask: Int): hw2 {
        lateinit var state: State<Dp>
        composeWith(composer) { state = animateDpAsState(target.dp, spec) }
        return object : hw2 { override val value get() = ie0(state.value.value) }
    }
}
