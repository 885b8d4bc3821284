/*
 * The content of a screen's model box (kind 0), holding session, padding, navigator, selection,
 * model and state; its panels are not built yet, so it draws nothing.
 */
package unnamed

import androidx.compose.runtime.Composer

class ExpandLambda(private val kind: Byte) : (Any?, Composer, Int) -> Unit {
    @JvmField var state: Any? = null
    @JvmField var value: Any? = null
    @JvmField var item: Any? = null
    @JvmField var third: Any? = null
    @JvmField var other: Any? = null
    @JvmField var extra: Any? = null

    override fun invoke(scope: Any?, composer: Composer, changed: Int) = Unit
}
