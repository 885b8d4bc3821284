/*
 * The content of CardContent's default card (kind 3 here), over state and item; its body isn't
 * in the recovered sources, so it draws nothing. Nothing creates CardContent yet.
 */
package unnamed

import androidx.compose.runtime.Composer

class CardCallback(private val kind: Byte) : (Any?, Composer, Int) -> Unit {
    @JvmField var state: Any? = null
    @JvmField var item: Enum<*>? = null

    override fun invoke(scope: Any?, composer: Composer, changed: Int) = Unit
}
