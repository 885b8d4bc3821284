/*
 * Minified holder of animateColorAsState (a): the packed target color, animated (hw2), read back as
 * mw (the compiled code unboxes the Color through it).
 */
package unnamed

import androidx.compose.animation.animateColorAsState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color

object mr2 {
    @JvmStatic
    fun a(target: Long, spec: Any?, label: String, composer: Composer, changed: Int, mask: Int): hw2 {
        lateinit var state: State<Color>
        composeWith(composer) { state = animateColorAsState(Color(target.toULong()), label = label) }
        return object : hw2 { override val value get() = mw(state.value.value.toLong()) }
    }
}
