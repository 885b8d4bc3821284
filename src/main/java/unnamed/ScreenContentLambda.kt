/*
 * The content of the search screen's model box (kind 10), holding selection, navigator and
 * snackbar host; its results are not built yet, so it draws nothing.
 */
package unnamed

import androidx.compose.runtime.Composer

class ScreenContentLambda(private val kind: Byte) : (Any?, Composer, Int) -> Unit {
    @JvmField var first: Any? = null
    @JvmField var second: Any? = null
    @JvmField var third: Any? = null

    override fun invoke(scope: Any?, composer: Composer, changed: Int) = Unit
}
