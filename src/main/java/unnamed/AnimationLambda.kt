/*
 * The magnifier's position supplier in ScreenLambda kind 8 (kind 0 here): the animation's current value.
 */
package unnamed

import androidx.compose.runtime.State

class AnimationLambda(@JvmField val kind: Byte) : () -> Any? {
    @JvmField var animation: State<*>? = null

    override fun invoke(): Any? = animation!!.value
}
