/*
 * The content of CardContent kind 0's Media section (kind 0 here), over item and state; its body
 * isn't in the recovered sources, so it draws nothing. Nothing creates CardContent yet.
 */
package unnamed

import androidx.compose.runtime.Composer

class HeaderContent(private val kind: Byte) : (Any?, Composer, Int) -> Unit {
    @JvmField var item: Enum<*>? = null
    @JvmField var state: Any? = null

    override fun invoke(scope: Any?, composer: Composer, changed: Int) = Unit
}
